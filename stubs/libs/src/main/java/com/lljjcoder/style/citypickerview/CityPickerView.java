// Stand-in for citypickerview's CityPickerView: a bottom dialog with three lists (province, city,
// district) over the region data file stub-region/regions.json; confirm calls onSelected.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces = new ArrayList<>();

    /** Reads the region data. */
    public void init(Context context) {
        this.context = context;
        InputStream in = CityPickerView.class.getResourceAsStream("/stub-region/regions.json");
        if (in == null) return;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<ProvinceBean> read = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (read != null) provinces = read;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = label(config.cancelText, config.cancelTextSize, config.cancelTextColor);
        TextView title = label(config.title, config.titleTextSize, config.titleTextColor);
        title.setGravity(Gravity.CENTER);
        TextView confirm = label(config.confirmText, config.confirmTextSize, config.confirmTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(confirm);
        root.addView(bar);

        float density = context.getResources().getDisplayMetrics().density;
        int height = (int) (config.visibleItems * 44 * density);
        LinearLayout columns = new LinearLayout(context);
        ListView provinceList = column(columns, height);
        ListView cityList = column(columns, height);
        ListView districtList = column(columns, height);
        root.addView(columns);

        provinceList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, provinces));
        provinceList.setOnItemClickListener((p, v, position, id) -> showCities(cityList, districtList, position));
        cityList.setOnItemClickListener((p, v, position, id) -> showDistricts(districtList, (CityBean) cityList.getItemAtPosition(position)));
        if (!provinces.isEmpty()) {
            provinceList.setItemChecked(0, true);
            showCities(cityList, districtList, 0);
        }

        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            ProvinceBean province = (ProvinceBean) checked(provinceList);
            CityBean city = (CityBean) checked(cityList);
            DistrictBean district = (DistrictBean) checked(districtList);
            if (province == null || city == null || district == null) return;
            dialog.dismiss();
            if (listener != null) listener.onSelected(province, city, district);
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void showCities(ListView cityList, ListView districtList, int provinceIndex) {
        List<CityBean> cities = provinces.get(provinceIndex).getCities();
        cityList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, cities));
        cityList.clearChoices();
        if (!cities.isEmpty()) {
            cityList.setItemChecked(0, true);
            showDistricts(districtList, cities.get(0));
        } else {
            districtList.setAdapter(null);
        }
    }

    private void showDistricts(ListView districtList, CityBean city) {
        List<DistrictBean> districts = city.getDistricts();
        districtList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, districts));
        districtList.clearChoices();
        if (!districts.isEmpty()) districtList.setItemChecked(0, true);
    }

    private static Object checked(ListView list) {
        int position = list.getCheckedItemPosition();
        return position == ListView.INVALID_POSITION || list.getAdapter() == null ? null : list.getItemAtPosition(position);
    }

    private ListView column(LinearLayout columns, int height) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(Color.LTGRAY));
        list.setDividerHeight(config.lineHeight);
        columns.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        return list;
    }

    private TextView label(String text, int sp, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(Color.parseColor(color));
        tv.setPadding(32, 28, 32, 28);
        return tv;
    }
}
