package item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the set-ringtone popup's list: a kind of voice (SettingHeadInfo) or its contact names
 * (SettingBodyInfo). listitem.MultiTypeItem, which both rows implement, is this type.
 */
public interface SettingItem extends MultiItemEntity {
}
