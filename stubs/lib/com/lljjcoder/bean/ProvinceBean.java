package com.lljjcoder.bean;

/**
 * Stand-in for CityPicker's province bean (the library is not served): a province by name, as the
 * picker stand-in offers it from its data file.
 */
public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
