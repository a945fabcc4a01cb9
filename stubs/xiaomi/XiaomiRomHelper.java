// Stand-in for an OAID SDK's Xiaomi ROM provider: the vendor's id service is a device service that is
// not reached here, so it gives no id.
package xiaomi;

import android.content.Context;

import rom.RomHelper;

public final class XiaomiRomHelper implements RomHelper {
    @Override
    public String getId(Context context) {
        return null;
    }
}
