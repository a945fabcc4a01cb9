// Stand-in for an OAID SDK's per-ROM identifier provider (the ROM helpers MiscUtils picks by brand).
package rom;

import deviceid.IdProvider;

public interface RomHelper extends IdProvider {
}
