// Stand-in for AMap navigation's AMapNaviCross: a junction enlargement, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AMapNaviCross {
}
