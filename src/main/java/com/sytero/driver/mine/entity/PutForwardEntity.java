package com.sytero.driver.mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal screen data (Driver/1007): the balance and the driver's cards.
 */
public class PutForwardEntity {

    private String money;
    private List<BankCardInfo> bank_list = new ArrayList<>();

    public String getMoney() {
        return money;
    }

    public List<BankCardInfo> getBank_list() {
        return bank_list;
    }
}
