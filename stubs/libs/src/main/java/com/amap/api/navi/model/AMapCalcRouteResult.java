// Stand-in for AMap navigation's AMapCalcRouteResult: the result of a route calculation, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
