/*
 * Holds one order history row as plain fields with get and set pairs. The only logic is in
 * getDriver_money, which filters the driver's amount before display.
 */
package com.sytero.driver.order.entity;

public class OrderRecordEntity {

    private String order_sn;
    /**
     * OrderRecordAdapter and OrderRecordItemFragment compare this against 3, 1, 2 and -1.
     */
    private int status;
    private String use_time;
    private String goods_type;
    private String start;
    private String money;
    private int is_urgent;
    private String end;
    /**
     * Defaults to "0.00", which getDriver_money turns into an empty string.
     */
    private String driver_money = "0.00";

    /**
     * Returns the stored text only when it parses as a number above zero. For example, "12.50"
     * gives "12.50", while "0.00", "-3", "abc" or null all give "". Parse failures are caught, not
     * thrown.
     */
    public String getDriver_money() {
        String money = "";
        try {
            if (Double.parseDouble(driver_money)>0.0){
                money = driver_money;
            }
        }catch (Exception e){
            return money;
        }
        return money;
    }

    public void setDriver_money(String driver_money) {
        this.driver_money = driver_money;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStart() {
        return start;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setIs_urgent(int is_urgent) {
        this.is_urgent = is_urgent;
    }

    public int getIs_urgent() {
        return is_urgent;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEnd() {
        return end;
    }
}
