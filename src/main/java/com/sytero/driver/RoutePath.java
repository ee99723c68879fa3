/*
 * Holds route path strings and key names as constants, each path built at class load by joining a
 * group prefix with a page name: "/order/" plus "orderDetailActivity" gives
 * "/order/orderDetailActivity".
 */
package com.sytero.driver;

public final class RoutePath {

    private static final String APP = "/goodsLaLa/";
    public static final int NEED_LOGIN = 1001;

    //登陆
    public static final String Login = "/login";
    /**
     * Login has no trailing slash, so one is added here, giving "/login/loginActivity".
     */
    public static final String LoginActivity = Login + "/loginActivity";

    /**
     * APP already ends with a slash, giving "/goodsLaLa/mainActivity" and
     * "/goodsLaLa/webViewActivity".
     */
    public static final String MainActivity = APP + "mainActivity";
    public static final String WebViewActivity = APP + "webViewActivity";
    /**
     * Unlike the paths around them, these two carry no prefix; they are plain key strings.
     */
    public static final String JUMP_BUNDLE = "jumpBundle";
    public static final String JUMP_PATH = "jumpPath";

    //订单
    public static final String Order = "/order/";
    public static final String OrderDetailActivity = Order + "orderDetailActivity";
    public static final String OrderCancelActivity = Order + "orderCancelActivity";
    public static final String OrderPriceDetailActivity = Order + "priceDetailActivity";
    public static final String OrderDataActivity = Order + "dataActivity";
    public static final String OrderEvaluationActivity = Order + "evaluationActivity";
    public static final String OrderConfirmCertification = Order + "confirmCertificationActivity";
}
