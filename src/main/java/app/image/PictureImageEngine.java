package app.image;

/**
 * The picker's image engine under the name PermissionCallbackBridge uses; it is
 * imageengine.PictureImageEngine, and shares its one instance.
 */
public class PictureImageEngine extends imageengine.PictureImageEngine {
}
