/*
 * Settings child row that reports item type 1 through the public itemType field and carries a
 * voiceType and a list of names.
 */
package com.belrerix.com.data.entity;

import java.util.ArrayList;
import java.util.List;

import listitem.MultiTypeItem;

/**
 * 部分设置的子项Bean
 */
public class SettingBodyInfo extends BaseInfo implements MultiTypeItem {

    public int itemType=1;
    @Override
    public int getItemType() {
        return itemType;
    }
    //语音类型
    public String voiceType;
    /**
     * Starts as an empty list, so readers can iterate over it without a null check.
     */
    public List<String> nameList=new ArrayList<>();


    public SettingBodyInfo(String voiceType) {
        this.voiceType = voiceType;

    }

}
