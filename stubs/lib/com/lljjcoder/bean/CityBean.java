package com.lljjcoder.bean;

/**
 * Stand-in for CityPicker's city bean (the library is not served): a city by name, as the
 * picker stand-in offers it from its data file.
 */
public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
