/*
 * Serializable holder for one withdrawal record, which PutForwardRecordListAdapter shows as a list
 * row.
 */
package com.sytero.driver.mine.entity;

import java.io.Serializable;

/**提现记录
 */
public class PutForwardRecordListEntity implements Serializable {

    private String serial_nums;

    /**
     * The amount is kept as a String, so it is displayed exactly as received.
     */
    private String money;

    private String create_time;
    public void setSerial_nums(String serial_nums){
        this.serial_nums = serial_nums;
    }
    public String getSerial_nums(){
        return this.serial_nums;
    }
    public void setMoney(String money){
        this.money = money;
    }
    public String getMoney(){
        return this.money;
    }
    public void setCreate_time(String create_time){
        this.create_time = create_time;
    }
    public String getCreate_time(){
        return this.create_time;
    }
}
