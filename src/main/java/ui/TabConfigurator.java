package ui;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.TabPermissionCallback;

/** The custom tab's tab views under the name CustomFragment uses; it is TabPermissionCallback. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TabPermissionCallback tabs;

    public TabConfigurator(int kind, Object target) {
        this.tabs = new TabPermissionCallback(kind, target);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tabs.onConfigureTab(tab, position);
    }
}
