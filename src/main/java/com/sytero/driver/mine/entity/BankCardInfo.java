package com.sytero.driver.mine.entity;

public class BankCardInfo {


    private String id;

    private String bank_name;

    private String card_nums;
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
