// Stand-in for CityPicker's dialog: one list with the located city, the hot cities and the cities of the
// region data file (stub-region/regions.json); tapping a city calls onPick and closes.
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The dialog offers a single scrolling list with no search box or letter index bar, unlike
 * CityPicker's dialog, which has both.
 */
public class CityPickerDialogFragment extends DialogFragment {
    private boolean animation;
    private List<HotCity> hotCities;
    private OnPickListener listener;
    private LocatedCity located;
    private int locateState = LocateState.LOCATING;
    private final List<Object> rows = new ArrayList<>();
    private BaseAdapter adapter;

    void setup(boolean animation, List<HotCity> hotCities, OnPickListener listener) {
        this.animation = animation;
        this.hotCities = hotCities;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (listener == null) {
            // Recreated without its caller: nothing to report to.
            dismissAllowingStateLoss();
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        TextView title = text("选择城市", 18, Color.BLACK);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        TextView cancel = text("取消", 16, Color.rgb(0x33, 0x66, 0xCC));
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        bar.addView(cancel);
        root.addView(bar);

        fillRows();
        ListView list = new ListView(getContext());
        adapter = new BaseAdapter() {
            public int getCount() {
                return rows.size();
            }

            public Object getItem(int position) {
                return rows.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public boolean areAllItemsEnabled() {
                return false;
            }

            public boolean isEnabled(int position) {
                return !(rows.get(position) instanceof String);
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                Object row = rows.get(position);
                if (row instanceof String) {
                    TextView header = text((String) row, 14, Color.DKGRAY);
                    header.setBackgroundColor(Color.rgb(0xF6, 0xF6, 0xF6));
                    return header;
                }
                if (row == LocateRow.INSTANCE) return text(locatedText(), 16, Color.rgb(0x33, 0x66, 0xCC));
                return text(((City) row).getName(), 16, Color.BLACK);
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Object row = rows.get(position);
            if (row == LocateRow.INSTANCE) {
                if (locateState == LocateState.SUCCESS && located != null) {
                    pick(position, located);
                } else if (locateState == LocateState.FAILURE) {
                    locate();
                }
            } else if (row instanceof City) {
                pick(position, (City) row);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(-1, -1));
        if (located == null && listener != null) root.post(this::locate);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (animation) window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }

    void locationChanged(LocatedCity city, int state) {
        located = city;
        locateState = state;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void locate() {
        locateState = LocateState.LOCATING;
        if (adapter != null) adapter.notifyDataSetChanged();
        listener.onLocate();
    }

    private void pick(int position, City city) {
        dismiss();
        if (listener != null) listener.onPick(position, city);
    }

    private String locatedText() {
        if (locateState == LocateState.SUCCESS && located != null) return located.getName();
        if (locateState == LocateState.FAILURE) return "定位失败，点击重试";
        return "正在定位…";
    }

    private void fillRows() {
        rows.clear();
        rows.add("当前定位");
        rows.add(LocateRow.INSTANCE);
        if (hotCities != null && !hotCities.isEmpty()) {
            rows.add("热门城市");
            rows.addAll(hotCities);
        }
        // Cities here come from the regions.json resource, one section per province, and the list
        // simply ends after the hot cities when that resource is missing; CityPicker instead reads
        // its own bundled city database and groups cities by initial letter.
        InputStream in = CityPickerDialogFragment.class.getResourceAsStream("/stub-region/regions.json");
        if (in == null) return;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (JsonElement p : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject province = p.getAsJsonObject();
                String provinceName = province.get("name").getAsString();
                rows.add(provinceName);
                for (JsonElement c : province.getAsJsonArray("cities")) {
                    rows.add(new City(c.getAsJsonObject().get("name").getAsString()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(32, 24, 32, 24);
        return tv;
    }

    private enum LocateRow { INSTANCE }
}
