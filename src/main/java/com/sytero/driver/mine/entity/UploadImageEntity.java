package com.sytero.driver.mine.entity;

import java.util.List;

public class UploadImageEntity {


    private List<String> upload_list;
    /**
     * setString and getString read and write upload_list.
     */
    public void setString(List<String> upload_list){
        this.upload_list = upload_list;
    }
    public List<String> getString(){
        return this.upload_list;
    }
}
