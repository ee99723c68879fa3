package com.sytero.driver.mine.entity;

import java.io.Serializable;

/**
 * A bank card of the driver: the element of bank_list (Driver/1007) and, as BankCardListEntity, of
 * the card list (Driver/1010). Serializable so a card can be handed to the edit screen.
 */
public class BankCardInfo implements Serializable {


    private String id;

    private String bank_name;

    private String card_nums;

    private String bank_user_name;
    /**
     * 是否被选中
     */
    private boolean checked;
    private int is_def;

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setBank_name(String bank_name){
        this.bank_name = bank_name;
    }
    public String getBank_name(){
        return this.bank_name;
    }
    public void setCard_nums(String card_nums){
        this.card_nums = card_nums;
    }
    public String getCard_nums(){
        return this.card_nums;
    }
    public String getBank_user_name(){
        return this.bank_user_name;
    }

    /**
     * Selection state comes from is_def == 1, not from the checked field. setChecked therefore
     * does not change what this returns.
     */
    public boolean isChecked() {
        return is_def == 1;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIs_def() {
        return is_def;
    }

    public void setIs_def(int is_def) {
        this.is_def = is_def;
    }
}
