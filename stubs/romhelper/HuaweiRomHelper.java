// Stand-in for an OAID SDK's Huawei ROM provider: the vendor's id service is a device service that is
// not reached here, so it gives no id.
package romhelper;

import android.content.Context;

import rom.RomHelper;

public final class HuaweiRomHelper implements RomHelper {
    @Override
    public String getId(Context context) {
        return null;
    }
}
