/*
 * Turns a model name, a code and a params object into the JSON text of a request body, through a
 * lazily created singleton: callers call getInstance() and then generateMessage().
 */
package com.lm.component_base.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request body every model posts to "/": {"model":..,"code":..,"params":{..}}.
 */
public class MyApi {

    private static volatile MyApi instance;

    private MyApi() {
    }

    public static MyApi getInstance() {
        // Double-checked locking. The volatile field and the second null check inside the lock
        // make sure threads racing on first use create only one instance.
        if (instance == null) {
            synchronized (MyApi.class) {
                if (instance == null) {
                    instance = new MyApi();
                }
            }
        }
        return instance;
    }

    public String generateMessage(String model, String code, JSONObject params) throws JSONException {
        JSONObject message = new JSONObject();
        message.put("model", model);
        message.put("code", code);
        // A null params becomes an empty object, so the body always carries a "params" key. For
        // example, ("m", "c", null) gives model "m", code "c" and params {}.
        message.put("params", params != null ? params : new JSONObject());
        return message.toString();
    }
}
