// Stand-in for Glide's Resource (the older shape that app.glide.BlurTransformation uses).
package app.resource;

public interface LoadedResource {
    Object get();

    void recycle();
}
