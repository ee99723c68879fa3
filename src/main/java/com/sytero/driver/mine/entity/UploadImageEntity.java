/*
 * Holds a list of strings under upload_list.
 */
package com.sytero.driver.mine.entity;

import java.util.List;

public class UploadImageEntity {


    private List<String> upload_list;
    public void setUpload_list(List<String> upload_list){
        this.upload_list = upload_list;
    }
    /**
     * Returns the stored list itself, so a caller's changes show in this entity.
     */
    public List<String> getUpload_list(){
        return this.upload_list;
    }
}
