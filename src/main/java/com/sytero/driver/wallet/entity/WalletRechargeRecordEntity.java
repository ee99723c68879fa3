package com.sytero.driver.wallet.entity;

/**
 * One line of the recharge record: title, content and money as shown.
 */
public class WalletRechargeRecordEntity {

    private String title;
    private String content;
    private String money;

    public WalletRechargeRecordEntity(String title, String content, String money) {
        this.title = title;
        this.content = content;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMoney() {
        return money;
    }
}
