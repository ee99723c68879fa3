// Stand-in for citypickerview's CityConfig: the look of the province-city-district picker.
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType { PRO_CITY_DIS }

    public final String title;
    public final int titleTextSize;
    public final String titleTextColor;
    public final String titleBackgroundColor;
    public final String confirmText;
    public final String confirmTextColor;
    public final int confirmTextSize;
    public final String cancelText;
    public final String cancelTextColor;
    public final int cancelTextSize;
    public final int lineHeight;
    public final int visibleItems;
    public final WheelType wheelType;

    private CityConfig(Builder b) {
        title = b.title;
        titleTextSize = b.titleTextSize;
        titleTextColor = b.titleTextColor;
        titleBackgroundColor = b.titleBackgroundColor;
        confirmText = b.confirmText;
        confirmTextColor = b.confirmTextColor;
        confirmTextSize = b.confirmTextSize;
        cancelText = b.cancelText;
        cancelTextColor = b.cancelTextColor;
        cancelTextSize = b.cancelTextSize;
        lineHeight = b.lineHeight;
        visibleItems = b.visibleItems;
        wheelType = b.wheelType;
    }

    public static class Builder {
        private String title = "选择地区";
        private int titleTextSize = 16;
        private String titleTextColor = "#000000";
        private String titleBackgroundColor = "#ffffff";
        private String confirmText = "确定";
        private String confirmTextColor = "#0000ff";
        private int confirmTextSize = 14;
        private String cancelText = "取消";
        private String cancelTextColor = "#000000";
        private int cancelTextSize = 14;
        private int lineHeight = 1;
        private int visibleItems = 5;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String s) {
            title = s;
            return this;
        }

        public Builder titleTextSize(int sp) {
            titleTextSize = sp;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder confirmText(String s) {
            confirmText = s;
            return this;
        }

        public Builder confirmTextSize(int sp) {
            confirmTextSize = sp;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder cancelText(String s) {
            cancelText = s;
            return this;
        }

        public Builder cancelTextSize(int sp) {
            cancelTextSize = sp;
            return this;
        }

        /** Height in px of the line between rows. */
        public Builder setLineHeigh(int px) {
            lineHeight = px;
            return this;
        }

        /** Number of rows each column shows at once. */
        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            wheelType = type;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
