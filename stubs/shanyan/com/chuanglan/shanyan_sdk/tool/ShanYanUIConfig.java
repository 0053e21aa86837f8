// Stand-in for the Shanyan one-click login SDK (not served here): the look of the login page. The builder
// keeps each value under its setter's name; the page itself never opens here (see OneKeyLoginManager).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> values;

    private ShanYanUIConfig(Builder builder) {
        values = Collections.unmodifiableMap(new HashMap<>(builder.values));
    }

    /** A value by its setter's name (several arguments come as a list); custom views as customView0, 1... */
    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private int customViews;

        /**
         * Here a setter only records its value, and nothing checks or applies it, while the SDK's
         * config drives how its login page looks. A setter called twice keeps its last value.
         * Several arguments are kept as a List, so setCheckBoxWH(60, 60) makes get("checkBoxWH")
         * return a List of two Integers.
         */
        private Builder put(String name, Object... value) {
            values.put(name, value.length == 1 ? value[0] : Arrays.asList(value));
            return this;
        }

        public Builder setNavText(String text) { return put("navText", text); }
        public Builder setNavReturnImgPath(Drawable d) { return put("navReturnImg", d); }
        public Builder setNavReturnBtnWidth(int w) { return put("navReturnBtnWidth", w); }
        public Builder setNavReturnBtnHeight(int h) { return put("navReturnBtnHeight", h); }
        public Builder setNavReturnBtnOffsetX(int x) { return put("navReturnBtnOffsetX", x); }
        public Builder setNavReturnBtnOffsetY(int y) { return put("navReturnBtnOffsetY", y); }
        public Builder setLogoImgPath(Drawable d) { return put("logoImg", d); }
        public Builder setLogoWidth(int w) { return put("logoWidth", w); }
        public Builder setLogoHeight(int h) { return put("logoHeight", h); }
        public Builder setLogoOffsetY(int y) { return put("logoOffsetY", y); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberSize(int size) { return put("numberSize", size); }
        public Builder setNumberBold(boolean bold) { return put("numberBold", bold); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setLogBtnImgPath(Drawable d) { return put("logBtnImg", d); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnHeight(int h) { return put("logBtnHeight", h); }
        public Builder setLogBtnWidth(int w) { return put("logBtnWidth", w); }
        public Builder setCheckBoxHidden(boolean hidden) { return put("checkBoxHidden", hidden); }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return put("privacyOffsetGravityLeft", left); }
        public Builder setOperatorPrivacyAtLast(boolean last) { return put("operatorPrivacyAtLast", last); }
        public Builder setPrivacyOffsetBottomY(int y) { return put("privacyOffsetBottomY", y); }
        public Builder setPrivacyOffsetY(int y) { return put("privacyOffsetY", y); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setPrivacyOffsetX(int x) { return put("privacyOffsetX", x); }
        public Builder setUncheckedImgPath(Drawable d) { return put("uncheckedImg", d); }
        public Builder setCheckedImgPath(Drawable d) { return put("checkedImg", d); }
        public Builder setCheckBoxWH(int w, int h) { return put("checkBoxWH", w, h); }
        public Builder setcheckBoxOffsetXY(int x, int y) { return put("checkBoxOffsetXY", x, y); }
        public Builder setCheckBoxMargin(int l, int t, int r, int b) { return put("checkBoxMargin", l, t, r, b); }
        public Builder setAppPrivacyColor(int base, int name) { return put("appPrivacyColor", base, name); }
        public Builder setPrivacyNameUnderline(boolean underline) { return put("privacyNameUnderline", underline); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", name, url); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", name, url); }
        public Builder setPrivacyText(String a, String b, String c, String d, String e) { return put("privacyText", a, b, c, d, e); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setPrivacyTextBold(boolean bold) { return put("privacyTextBold", bold); }
        public Builder setPrivacyGravityHorizontalCenter(boolean center) { return put("privacyGravityHorizontalCenter", center); }
        public Builder setCheckBoxTipDisable(boolean disable) { return put("checkBoxTipDisable", disable); }

        /**
         * Each custom view is stored under customView0, customView1 and so on. It is never shown
         * here, so its listener is never called, unlike in the SDK, which puts the view on its
         * login page and calls the listener on a tap.
         */
        public Builder addCustomView(View view, boolean clickable, boolean finishOnClick, ShanYanCustomInterface listener) {
            return put("customView" + customViews++, view, clickable, finishOnClick, listener);
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
