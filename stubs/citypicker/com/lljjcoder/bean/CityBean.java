// Stand-in for the lljjcoder city picker's CityBean (citypickerview, not served here): a city by its name.
package com.lljjcoder.bean;

public class CityBean {
    private String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
