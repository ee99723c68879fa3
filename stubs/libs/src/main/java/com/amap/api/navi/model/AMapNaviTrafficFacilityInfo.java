// Stand-in for AMap navigation's AMapNaviTrafficFacilityInfo: a traffic facility ahead, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
