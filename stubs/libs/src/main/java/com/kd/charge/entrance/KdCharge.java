// Stand-in for the KDian charge SDK's KdCharge (vendor service: the charger finder): keeps the
// configuration and the last service parameters it is given; opens nothing.
package com.kd.charge.entrance;

import com.kd.charge.entrance.config.ChargeConfiguration;

import java.util.HashMap;
import java.util.Map;

public class KdCharge {
    private static final KdCharge INSTANCE = new KdCharge();

    private ChargeConfiguration configuration;
    private Map<String, String> serviceParams;

    public static KdCharge getInstance() {
        return INSTANCE;
    }

    public void init(ChargeConfiguration configuration) {
        this.configuration = configuration;
    }

    public void startService(Map<String, String> params) {
        this.serviceParams = new HashMap<>(params);
    }
}
