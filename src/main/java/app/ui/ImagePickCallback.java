/*
 * Receives the picture selector's result for a single-image pick and stores the compressed path of
 * the first image under the "wallpaper" preference. It then asks the system to open its
 * live-wallpaper chooser with WallpaperService preselected. onCancel does nothing, so a cancelled
 * pick leaves the stored preference as it was.
 */
package app.ui;

import app.ringtone.ActivityHelper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.belrerix.com.service.WallpaperService;
import com.belrerix.com.ui.SettingResultActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public final class ImagePickCallback implements OnResultCallbackListener<LocalMedia> {
    public final SettingResultActivity activity;

    public ImagePickCallback(SettingResultActivity settingResultActivity) {
        this.activity = settingResultActivity;
    }

    @Override // com.luck.picture.lib.listener.OnResultCallbackListener
    public final void onCancel() {
    }

    @Override // com.luck.picture.lib.listener.OnResultCallbackListener
    public final void onResult(List<LocalMedia> list) {
        // An empty result list writes nothing and opens no chooser.
        if (list.size() > 0) {
            ActivityHelper activityHelper = this.activity.activityHelper;
            String compressPath = list.get(0).getCompressPath();
            // A fresh editor is taken from the helper's preferences and kept on the helper;
            // commit() writes synchronously, so the path is saved before the chooser is launched.
            activityHelper.editor = activityHelper.preferences.edit();
            activityHelper.editor.putString("wallpaper", compressPath);
            activityHelper.editor.commit();
            Context context = this.activity;
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, WallpaperService.class));
            // The chooser is started only when some activity resolves the intent, which avoids an
            // ActivityNotFoundException on devices without a live-wallpaper chooser.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
}
