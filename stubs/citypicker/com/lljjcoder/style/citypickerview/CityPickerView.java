// Stand-in for the lljjcoder city picker's CityPickerView (citypickerview, not served here; its region data set
// is not shipped): a dialog in which the province, city and district are typed; confirm hands the three names to
// the OnCityItemClickListener, cancel tells it onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener = new OnCityItemClickListener() {
    };

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub the province, city and district are typed into plain text fields and handed on
     * as typed, only trimmed and never checked. The library's picker instead has them chosen on
     * wheels from its own region data.
     */
    public void showCityPicker() {
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        EditText province = field("省"), city = field("市"), district = field("区县");
        fields.addView(province);
        fields.addView(city);
        fields.addView(district);
        TextView title = new TextView(context);
        title.setText(config.title);
        title.setTextColor(Color.parseColor(config.titleTextColor));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(fields)
                .setNegativeButton("取消", (d, which) -> listener.onCancel())
                .setPositiveButton("确定", (d, which) -> listener.onSelected(
                        new ProvinceBean(province.getText().toString().trim()),
                        new CityBean(city.getText().toString().trim()),
                        new DistrictBean(district.getText().toString().trim())))
                .setOnCancelListener(d -> listener.onCancel())
                .show();
        Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (confirm != null) confirm.setTextColor(Color.parseColor(config.confirmTextColor));
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (cancel != null) cancel.setTextColor(Color.parseColor(config.cancelTextColor));
    }

    private EditText field(String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine(true);
        return editText;
    }
}
