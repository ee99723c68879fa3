/*
 * Callback whose single method receives the dismissed object.
 */
package com.sytero.driver.alertview;

/**
 * 消失监听
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
