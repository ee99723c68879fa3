// Stand-in for AMap navigation's AMapModelCross: a 3D junction view, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AMapModelCross {
}
