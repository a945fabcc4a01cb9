/*
 * Forwards each tab's setup to a TabPermissionCallback built from the same kind and target, so
 * TabLayoutMediator calls reach it unchanged.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** The type detail tabs' view under the name TypeDetailActivity uses; it is TabPermissionCallback. */
public class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TabPermissionCallback tabs;

    /**
     * kind and target are passed through untouched; this class never reads them.
     */
    public TabConfigurator(int kind, Object target) {
        this.tabs = new TabPermissionCallback(kind, target);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tabs.onConfigureTab(tab, position);
    }
}
