/*
 * Holds one static slot for the shared engine; the slot starts null, and nothing in this class
 * assigns it.
 */
package imageengine;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine handed to the picture picker, one per process (created on first use by its
 * callers). The picker draws its own thumbnails, so the engine loads nothing itself.
 */
public class PictureImageEngine implements ImageEngine {
    public static PictureImageEngine instance;
}
