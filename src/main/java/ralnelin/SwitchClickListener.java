/*
 * Dispatches one click handler over four behaviours chosen by an integer: closing the album detail
 * or private screen, opening a type's detail from the home screen, or forwarding to a confirmation
 * dialog. The target is held as View.OnCreateContextMenuListener, a type that activities and
 * fragments share, and is cast back in each case.
 */
package ralnelin;

import app.contact.ui.PrivacyConfirmDialog;

import LoginUtils.Login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.data.entity.VoiceTypeInfo;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.album.AlbumDetailActivity;
import com.belrerix.com.ui.home.HomeFragment;
import com.belrerix.com.ui.home.TypeDetailActivity;
import com.belrerix.com.ui.mine.view.PrivateActivity;

// Handles clicks for several screens; type selects which target the click belongs to.
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    /**
     * Each type needs a matching target class: 0 AlbumDetailActivity, 1 HomeFragment, 2
     * PrivateActivity, and any other value PrivacyConfirmDialog; a mismatch throws
     * ClassCastException on click.
     */
    public SwitchClickListener(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Activity activity = (AlbumDetailActivity) this.target;
                activity.finish();
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.target;
                if (!AccountSp.isLogin()) {
                    Login.startLogin(fragment.requireActivity());
                } else {
                    Context activity = fragment.getActivity();
                    // The fragment's current voiceTypeInfo is read at click time, not when the
                    // listener was built.
                    VoiceTypeInfo info = fragment.voiceTypeInfo;
                    Intent intent = new Intent(activity, TypeDetailActivity.class);
                    intent.putExtra("info", info);
                    activity.startActivity(intent);
                }
                return;
            }
            case 2: {
                Activity activity = (PrivateActivity) this.target;
                activity.finish();
                return;
            }
            default:
                ((PrivacyConfirmDialog) this.target).onViewClick(view);
                return;
        }
    }
}
