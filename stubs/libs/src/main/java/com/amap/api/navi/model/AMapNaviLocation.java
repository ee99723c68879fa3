// Stand-in for AMap navigation's AMapNaviLocation: the navigation's matched position, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
