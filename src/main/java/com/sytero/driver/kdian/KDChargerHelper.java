/*
 * Starts the KdCharge service's charger search with a fixed platform type, sending the given user
 * id as the platform code.
 */
package com.sytero.driver.kdian;

import com.kd.charge.entrance.KdCharge;

import java.util.HashMap;

public class KDChargerHelper {

    /**
     * 查找充电桩
     * @param userId 平台编码
     */
    public static void startFindChargerPoint(String userId) {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("platformType", "201218001");
        map.put("platformCode", userId);
        KdCharge.getInstance().startService(map);
    }
}
