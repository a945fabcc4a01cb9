// Stand-in for PictureSelector v2's ImageEngine. The system picker of this stand-in draws its own
// thumbnails, so no loading method is called on the engine it is handed.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
