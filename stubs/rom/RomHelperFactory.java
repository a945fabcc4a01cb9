// Stand-in for the device-id SDK's provider factory; the choice by brand is app.util.MiscUtils's.
package rom;

import app.util.MiscUtils;

public final class RomHelperFactory {
    private RomHelperFactory() {
    }

    public static RomHelper createRomHelper() {
        return MiscUtils.createRomHelper();
    }
}
