/*
 * Opens the customer-service chat page from the settings screen with an ACTION_VIEW intent on a
 * fixed web address. The system then picks an installed app that can show that address.
 */
package DorviNo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrerix.com.ui.mine.view.SettingActivity;

/**
 * 点击跳转qq联系客服
 *
 */
public final class SettingQqClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingQqClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = "https://wpa1.qq.com/EXAMPLE0?_type=wpa&qidian=true";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
