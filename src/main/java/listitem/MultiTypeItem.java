package listitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * BRVAH's multi-type row (getItemType) under the name the setting rows use.
 */
public interface MultiTypeItem extends MultiItemEntity, item.SettingItem {
}
