// Stand-in for AMap navigation's AimLessModeCongestionInfo: congestion in cruise mode, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
