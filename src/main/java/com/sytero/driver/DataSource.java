/*
 * Supplies fixed in-memory data. Two static methods each build a new list on every call, one of
 * plain labels and one of label and price pairs, and a static array holds three image address
 * strings.
 */
package com.sytero.driver;

import com.lm.component_base.entity.KVEntity;

import java.util.ArrayList;
import java.util.List;

public class DataSource {

    /**
     * Builds a fresh ArrayList on each call, so a caller may change it without touching later
     * results; it holds ten entries in the order added.
     */
    public static List<String> getLists() {
        List<String> list = new ArrayList<>();
        list.add("搬运服务");
        list.add("返程(附加40%路费)");
        list.add("小推车");
        list.add("拍照回单");
        list.add("纸质回单");
        list.add("小推车");
        list.add("拍照回单");
        list.add("纸质回单");
        list.add("item6");
        list.add("item7");
        return list;
    }

    /**
     * Pairs each label with the same price text; a new list of nine entries is built on each call,
     * in the order added.
     */
    public static List<KVEntity> getEntityList() {
        List<KVEntity> list = new ArrayList<>();
        list.add(new KVEntity("搬运服务", "￥524.3"));
        list.add(new KVEntity("返程(附加40%路费)", "￥524.3"));
        list.add(new KVEntity("小推车", "￥524.3"));
        list.add(new KVEntity("拍照回单", "￥524.3"));
        list.add(new KVEntity("小推车", "￥524.3"));
        list.add(new KVEntity("拍照回单", "￥524.3"));
        list.add(new KVEntity("纸质回单", "￥524.3"));
        list.add(new KVEntity("item6", "￥524.3"));
        list.add(new KVEntity("item7", "￥524.3"));
        return list;
    }


    /**
     * A static array of three image address strings, shared by every caller.
     */
    public static String[] images = {
            "http://s2.nuomi.bdimg.com/upload/deal/2014/1/V_L/623682-1391756281052.jpg",
            "http://img5.imgtn.bdimg.com/it/u=4246510199,2069483326&fm=206&gp=0.jpg",
            "http://img5.imgtn.bdimg.com/it/u=2026257126,3002325057&fm=206&gp=0.jpg"
    };
}
