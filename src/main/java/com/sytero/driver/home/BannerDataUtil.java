package com.sytero.driver.home;

import com.sytero.driver.home.entity.BannerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns image urls into banner models, one page per url in the same order.
 */
public class BannerDataUtil {

    public static List<BannerEntity> getUrls(List<String> urls) {
        List<BannerEntity> list = new ArrayList<>();
        for (String url : urls) {
            list.add(new BannerEntity(url));
        }
        return list;
    }
}
