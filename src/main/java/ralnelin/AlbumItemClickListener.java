package ralnelin;

import LoginUtils.Login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrerix.com.data.entity.AlbumInfo;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.album.AlbumDetailActivity;
import com.belrerix.com.ui.album.AlbumFragment$1;

/**
 * Opens an album's detail screen, but sends signed-out users to login first.
 */
public final class AlbumItemClickListener implements View.OnClickListener {
    public final AlbumFragment$1 owner;
    public final AlbumInfo info;

    public AlbumItemClickListener(AlbumFragment$1 albumFragment$1, AlbumInfo albumInfo) {
        this.owner = albumFragment$1;
        this.info = albumInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumFragment$1 albumFragment$1 = this.owner;
        AlbumInfo albumInfo = this.info;
        // Signed-out users go to login and the album is not opened. They must click again after
        // signing in.
        if (!AccountSp.isLogin()) {
            Login.startLogin(albumFragment$1.fragment.requireActivity());
            return;
        }
        Context activity = albumFragment$1.fragment.getActivity();
        Intent intent = new Intent(activity, AlbumDetailActivity.class);
        // The detail screen receives the album under the "album" key.
        intent.putExtra("album", albumInfo);
        activity.startActivity(intent);
    }
}
