package com.lljjcoder.bean;

/**
 * Stand-in for CityPicker's district bean (the library is not served): a district by name, as the
 * picker stand-in offers it from its data file.
 */
public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
