// Stand-in for AMap navigation's AMapLaneInfo: lane guidance, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
