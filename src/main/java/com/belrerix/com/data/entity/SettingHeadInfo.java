/*
 * Expandable group header for settings that reports item type 0. It carries a name, a type string,
 * an icon resource id and two selection flags.
 */
package com.belrerix.com.data.entity;

import listitem.ExpandableItem;
import listitem.MultiTypeItem;

/**
 * 部分设置组别Bean
 */
public class SettingHeadInfo extends ExpandableItem implements MultiTypeItem {

    //总开关
    public boolean isAllSelected = false, isSpecificSelected = false;
    //设置名
    public String settingName,settingType;
    //设置图标
    public int resId;
    public int itemType=0;

    public SettingHeadInfo(String settingName, int resId,String settingType) {
        this.settingName = settingName;
        this.resId = resId;
        this.settingType=settingType;

    }

    /**
     * Always returns 0, whatever the instance holds.
     */
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
