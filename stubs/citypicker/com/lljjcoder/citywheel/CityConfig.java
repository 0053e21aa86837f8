// Stand-in for the lljjcoder city picker's CityConfig (citypickerview, not served here): the picker's title and
// the colours ("#RRGGBB") of its title, confirm and cancel words.
package com.lljjcoder.citywheel;

public class CityConfig {
    public final String title;
    public final String titleTextColor;
    public final String confirmTextColor;
    public final String cancelTextColor;

    private CityConfig(Builder builder) {
        title = builder.title;
        titleTextColor = builder.titleTextColor;
        confirmTextColor = builder.confirmTextColor;
        cancelTextColor = builder.cancelTextColor;
    }

    public static class Builder {
        private String title = "";
        private String titleTextColor = "#333333";
        private String confirmTextColor = "#333333";
        private String cancelTextColor = "#333333";

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
