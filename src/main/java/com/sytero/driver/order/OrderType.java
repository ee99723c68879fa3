package com.sytero.driver.order;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : 一个类中关于order所有的类型设置
 * </pre>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OrderType {
    // 正在进行
    String ORDER_RUNNING_NOW = "1";
    // 已完成
    String ORDER_FINISHED = "2";
    // 待支付
    String WAIT_PAY_TYPE = "0";
    // 已取消
    String ORDER_CANCELED = "3";
}
