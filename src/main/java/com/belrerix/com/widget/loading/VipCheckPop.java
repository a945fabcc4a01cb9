/*
 * A popup subclass whose protected constructor hands BasePopupWindow a null context.
 */
package com.belrerix.com.widget.loading;

import razerdp.basepopup.BasePopupWindow;

public class VipCheckPop extends BasePopupWindow {
    protected VipCheckPop() {
        super((android.content.Context) null);
    }
}
