// Stand-in for AMap navigation's AMapNaviCameraInfo: a road camera ahead, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
