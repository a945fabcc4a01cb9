/*
 * Opens the detail screen for the one album bound at construction, and sends users who are not
 * logged in to login instead.
 */
package ralnelin;

import LoginUtils.Login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.data.entity.AlbumInfo;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.album.AlbumDetailActivity;
import com.belrerix.com.ui.album.AlbumItemOwner;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final AlbumItemOwner owner;
    public final AlbumInfo info;

    public AlbumItemClickListener(AlbumItemOwner itemOwner, AlbumInfo albumInfo) {
        this.owner = itemOwner;
        this.info = albumInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // requireActivity throws when the fragment is detached, so the login branch assumes the
        // fragment is attached.
        if (!AccountSp.isLogin()) {
            Login.startLogin(owner.fragment.requireActivity());
            return;
        }
        Context activity = owner.fragment.getActivity();
        Intent intent = new Intent(activity, AlbumDetailActivity.class);
        // AlbumDetailActivity must read the album back under this "album" key.
        intent.putExtra("album", info);
        activity.startActivity(intent);
    }
}
