// Stand-in for AMap navigation's AMapServiceAreaInfo: a service area ahead, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
