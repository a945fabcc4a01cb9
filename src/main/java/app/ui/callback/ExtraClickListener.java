/*
 * Dispatches clicks by kind: kind 0 starts the extract flow on an ExtraFragment, gated by login
 * and VIP status, and any other kind forwards the click to CaptureLayout's left-button handler.
 */
package app.ui.callback;

import android.view.View;

import app.page.PageLauncher;
import app.permission.PermissionCallbackBridge;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.custom.ExtraFragment;
import com.belrerix.com.widget.dialog.OpenDialog;
import com.luck.picture.lib.camera.view.CaptureLayout;

public final class ExtraClickListener
		implements View.OnClickListener {

	public final int kind;
	public final Object target;

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0: {
				ExtraFragment extraFragment = (ExtraFragment) target;
				// voiceStore is attached before the checks, so it is bound even when the user is
				// sent to the login page or shown the VIP dialog.
				extraFragment.voiceStore.attach(extraFragment, extraFragment.requireActivity());
				if (!AccountSp.isLogin()) {
					PageLauncher.startClearPage(extraFragment.requireActivity());
				} else {
					if (!AccountSp.isVipAvailable()) {
						new OpenDialog(extraFragment.requireActivity()).show();
					} else {
						// Only a logged-in VIP user reaches the storage-permission request, and
						// the bridge reports the outcome back to the fragment.
						extraFragment.requestPermission(new PermissionCallbackBridge(extraFragment), "android.permission.MANAGE_EXTERNAL_STORAGE");
					}
				}
				return;
			}
			default: {
				CaptureLayout.onCustomLeftClick((CaptureLayout) target, view);
			}
		}
	}

	public ExtraClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
