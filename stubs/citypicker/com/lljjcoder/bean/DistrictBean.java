// Stand-in for the lljjcoder city picker's DistrictBean (citypickerview, not served here): a district by its name.
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
