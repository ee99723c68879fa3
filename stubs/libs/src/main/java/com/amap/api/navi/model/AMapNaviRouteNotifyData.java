// Stand-in for AMap navigation's AMapNaviRouteNotifyData: a route notice, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
