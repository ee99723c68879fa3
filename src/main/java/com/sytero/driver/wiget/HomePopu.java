/*
 * Drawer popup that gathers filters (goods type, grab choice, money range and day) and passes them
 * as strings to the PopuData callback when submit is tapped, then dismisses itself. onCreate
 * builds the type title and id arrays from the entity list, picks the first id, finds the views
 * and wires submit, reset and the type picker. The picker lists the titles and stores the id at
 * the tapped position, so the two arrays must stay index-aligned.
 */
package com.sytero.driver.wiget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.sytero.driver.R;
import com.sytero.driver.home.entity.GoodsTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class HomePopu extends DrawerPopupView {
    private PopuData popuData;
    private String[] gooodsType;
    private String[] gooodsTypeId;
    private RadioGroup rg;
    private RadioGroup rg2;
    RadioButton rbGrabTrue;
    RadioButton rbGrabFalse;
    EditText etMoneyStart;
    EditText etMoneyEnd;
    RadioButton rbDateToday;
    RadioButton rbDateTomorow;
    private String id = "";
    TextView tvGoodsType;
    private List<GoodsTypeEntity> list;

    public HomePopu(Context context, List<GoodsTypeEntity> list, PopuData popuData) {
        super(context);
        this.list = list;
        this.popuData = popuData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initGoodsType must run first, because defaultSelectGoodsType and the type label's
        // setText below both read its arrays. gooodsType[0] always exists because each branch
        // makes at least one entry.
        initGoodsType();
        defaultSelectGoodsType();
        tvGoodsType = findViewById(R.id.tv_goods_type);
        rg = findViewById(R.id.rg);
        rg2 = findViewById(R.id.rg2);
        rbGrabTrue = findViewById(R.id.rb_grab_true);
        rbGrabFalse = findViewById(R.id.rb_grab_false);
        etMoneyStart = findViewById(R.id.et_money_start);
        etMoneyEnd = findViewById(R.id.et_money_end);
        rbDateToday = findViewById(R.id.rb_date_today);
        rbDateTomorow = findViewById(R.id.rb_date_tomorow);
        findViewById(R.id.ll_all).setOnClickListener(view -> {

        });
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            // Money bounds go out as trimmed text that may be empty and is not checked as a
            // number; grab and day values are read from the radio groups at tap time.
            popuData.getData(id, getUrgent(), etMoneyStart.getText().toString().trim(), etMoneyEnd.getText().toString().trim(), getDate());
            dismiss();
        });
        findViewById(R.id.tv_reset).setOnClickListener(view -> {
            reset();
        });
        tvGoodsType.setText(gooodsType[0]);
        tvGoodsType.setOnClickListener(view -> {
            new XPopup.Builder(getContext()).atView(view).asAttachList(gooodsType, null,
                    (position, text) -> {
                        tvGoodsType.setText(text);
                        id = gooodsTypeId[position];
                    }).show();
        });

    }

    private void defaultSelectGoodsType() {
        if (null != gooodsTypeId && gooodsTypeId.length > 0) {
            id = gooodsTypeId[0];
        } else {
            id = "";
        }
    }

    private void initGoodsType() {
        // A null or empty list yields one fixed title with an empty id, so the picker still has
        // one selectable entry.
        if (null == list || list.size() < 1) {
            gooodsType = new String[1];
            gooodsTypeId = new String[1];
            gooodsType[0] = "全部";
            gooodsTypeId[0] = "";
        } else {
            //资源数组
            int size = list.size();
            gooodsType = new String[size];
            gooodsTypeId = new String[size];
            List<String> titles = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < size; i++) {

                titles.add(list.get(i).getTitle());
                ids.add(list.get(i).getId());
            }
            //转成字符串数组
            titles.toArray(gooodsType);
            ids.toArray(gooodsTypeId);
        }

    }


    public interface PopuData {
        /**
         * @param id//商品ID
         * @param fast//是否立即抢单1是2否 默认1
         * @param moneyStart//金额起
         * @param moneyEnd//金额止
         * @param time对应1今天2明天
         */
        void getData(String id, String fast, String moneyStart, String moneyEnd, String time);
    }

    private void reset() {
        // Reset ticks rbGrabTrue, empties both money fields and clears the day group, so the next
        // submit sends an empty day; the goods type keeps its current choice.
        rbGrabTrue.setChecked(true);
        etMoneyStart.setText("");
        etMoneyEnd.setText("");
        rg2.clearCheck();
    }

    /**
     * 获取列表选中的那个
     *
     * @return
     */
    private String getUrgent() {
        String[] s = new String[1];
        s[0] = "1";
        // Returns "1" when rbGrabTrue is checked and "2" for anything else, including no
        // selection.
        if (rg.getCheckedRadioButtonId() == R.id.rb_grab_true) {
            s[0] = "1";
        } else {
            s[0] = "2";
        }
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_grab_true) {
                s[0] = "1";
            } else {
                s[0] = "2";
            }
        });
        return s[0];
    }

    private String getDate() {
        String[] s = new String[1];
        s[0] = "";
        // Maps rbDateToday to "1", rbDateTomorow to "2" and no selection to an empty string, which
        // are the time values the callback documents.
        if (rg2.getCheckedRadioButtonId() == R.id.rb_date_today) {
            s[0] = "1";
        } else if (rg2.getCheckedRadioButtonId() == R.id.rb_date_tomorow) {
            s[0] = "2";
        } else {
            s[0] = "";
        }
        rg2.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_date_today) {
                s[0] = "1";
            } else {
                s[0] = "2";
            }
        });
        return s[0];
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_home2;
    }

}
