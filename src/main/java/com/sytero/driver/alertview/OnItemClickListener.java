/*
 * Callback receiving an object and the position of the chosen item.
 */
package com.sytero.driver.alertview;

/**
 * 选择监听
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
