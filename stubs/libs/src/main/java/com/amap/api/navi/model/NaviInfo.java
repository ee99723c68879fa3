// Stand-in for AMap navigation's NaviInfo: turn-by-turn progress, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class NaviInfo {
}
