// Stand-in for AMap navigation's AimLessModeStat: cruise-mode statistics, handed to AMapNaviListener callbacks (the app reads nothing from it).
package com.amap.api.navi.model;

public class AimLessModeStat {
}
