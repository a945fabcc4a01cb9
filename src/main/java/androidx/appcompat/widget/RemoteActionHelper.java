/*
 * Passes the show-icon flag straight to RemoteAction.setShouldShowIcon on the given action.
 */
package androidx.appcompat.widget;

import android.app.RemoteAction;

public final class RemoteActionHelper {
    public static void setShowIcon(RemoteAction remoteAction, boolean showIcon) {
        remoteAction.setShouldShowIcon(showIcon);
    }
}
