/*
 * Serves three roles, keyed by kind and target. As a tab strategy, kind 1 builds word tabs for
 * CustomFragment and any other kind builds screen tabs for TypeDetailActivity, with position 0
 * styled as selected. As a permission callback it treats target as a SettingResultActivity: on a
 * grant it opens a single-image gallery with compression and hands the result to
 * ImagePickCallback, and on a denial it shows a toast.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.ui.SettingResultActivity;
import com.belrerix.com.ui.custom.CustomFragment;
import com.belrerix.com.ui.home.TypeDetailActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import toast.ToastUtil;

import imageengine.PictureImageEngine;

public final class TabPermissionCallback 
		implements CommonListener.IOnPermissionCallBack, TabLayoutMediator.TabConfigurationStrategy {
    
	/**
	 * Only onConfigureTab uses kind; permissionState ignores it and always casts target to
	 * SettingResultActivity.
	 */
	public final int kind;
	public final Object target;

	public TabPermissionCallback(int kind, Object obj) {
		this.kind = kind;
		this.target = obj;
	}

	@Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
	public final void onConfigureTab(TabLayout.Tab tab, int i) {
		switch (kind) {
		default:
			final TypeDetailActivity activity = (TypeDetailActivity) target;
			View inflate = View.inflate(activity, R.layout.layout_tab_screen, null);
			TextView findViewById = inflate.findViewById(R.id.tvTitle);
			findViewById.setText(activity.tabTitles[i]);
			// Only the first tab gets the highlighted background and white text; the other tabs
			// keep the layout's defaults.
			if (i == 0) {
				findViewById.setBackgroundResource(2131165319);
				findViewById.setTextColor(Color.parseColor("#FFFFFFFF"));
			}
			tab.setCustomView(inflate);
			return;
		case 1:
			final CustomFragment fragment = (CustomFragment) target;
			View tabView = View.inflate(fragment.getActivity(), R.layout.layout_tab_word1, null);
			TextView textView = tabView.findViewById(R.id.tvTitle);
			ImageView imageView = tabView.findViewById(R.id.ivLabel);
			textView.setText(fragment.tabTitles[i]);
			if (i == 0) {
				// In this layout the selected word tab uses 15sp, with the label shown and the
				// text black and bold.
				textView.setTextSize(15.0f);
				imageView.setVisibility(View.VISIBLE);
				textView.setTextColor(Color.parseColor("#FF000000"));
				textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			}
			tab.setCustomView(tabView);
			return;
		}
	}

	@Override // com.belrerix.com.data.CommonListener.IOnPermissionCallBack
	public final void permissionState(boolean z) {
		SettingResultActivity activity = (SettingResultActivity) target;
		if (z) {
			// The gallery shows images only, allows one pick, hides the camera entry and
			// compresses the image, which is why ImagePickCallback reads getCompressPath.
			PictureSelectionModel compress = PictureSelector.create(activity)
					.openGallery(PictureMimeType.ofImage())
					.maxSelectNum(1).isCamera(false).isCompress(true);
			// Lazily creates the shared image engine
			if (PictureImageEngine.instance == null) {
				// Double-checked locking creates one engine that all pickers share; the outer
				// check skips the lock once the engine exists.
				synchronized (PictureImageEngine.class) {
					if (PictureImageEngine.instance == null) {
						PictureImageEngine.instance = new PictureImageEngine();
					}
				}
			}
			compress.imageEngine(PictureImageEngine.instance)
					.forResult(new ImagePickCallback(activity));
			return;
		} else {
			// A denied permission only shows a toast, and no picker is opened.
			ToastUtil.show(activity, "权限获取失败");
			return;
		}
	}
}
