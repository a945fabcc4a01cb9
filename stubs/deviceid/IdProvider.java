// Stand-in for the device-id SDK's identifier provider (the OAID of one ROM family).
package deviceid;

import android.content.Context;

public interface IdProvider {
    /** The identifier, or null when this device's id service gives none. */
    String getId(Context context);
}
