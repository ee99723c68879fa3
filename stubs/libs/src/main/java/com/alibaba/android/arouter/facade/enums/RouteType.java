// Stand-in for ARouter's RouteType: the kinds of route the committed route tables name.
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    ACTIVITY
}
