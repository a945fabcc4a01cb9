/*
 * Blurs a bitmap with a separable box blur, run three times over rows and then columns, into a new
 * ARGB_8888 bitmap. A second int array of the same size serves as scratch space.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs bitmaps in memory (three box-blur passes, close to a Gaussian blur of the given radius).
 */
public final class BlurHelper {
    public static final Companion Companion = new Companion();

    private BlurHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Returns a blurred copy; a radius of 0 or less returns the bitmap itself. */
        public Bitmap blur(Context context, Bitmap bitmap, float radius) {
            // The radius is rounded first, so 0.4 gives 0 and returns the input, while 0.6 gives
            // 1.
            int r = Math.round(radius);
            if (r <= 0) {
                return bitmap;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            int[] buffer = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Each pass blurs rows into buffer, then buffer's columns back into pixels.
            int passRadius = Math.max(1, r / 3);
            // Each pass uses a third of the radius, at least 1. For example, r = 10 gives 3, a
            // window of 7 pixels, and r = 2 gives 1.
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, buffer, width, height, passRadius, true);
                boxBlur(buffer, pixels, width, height, passRadius, false);
            }
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            output.setPixels(pixels, 0, width, 0, 0, width, height);
            return output;
        }

        private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
            // One routine covers both directions: lines are rows when horizontal and columns
            // otherwise, and the index maps position i on a line into the flat array.
            int lines = horizontal ? height : width;
            int length = horizontal ? width : height;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < length; i++) {
                    int a = 0, red = 0, green = 0, blue = 0, count = 0;
                    // The window is clipped at the edges and count follows it, so edge pixels
                    // average fewer neighbours; with radius 3, i = 0 averages 4 pixels.
                    for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                        int p = in[horizontal ? line * width + k : k * width + line];
                        // The unsigned shift keeps alpha positive; >> would sign-extend an alpha
                        // of 128 or more.
                        a += p >>> 24;
                        red += (p >> 16) & 0xFF;
                        green += (p >> 8) & 0xFF;
                        blue += p & 0xFF;
                        count++;
                    }
                    // Each channel average is at most 255, so the shifted parts never overlap;
                    // integer division truncates.
                    out[horizontal ? line * width + i : i * width + line] =
                            (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | (blue / count);
                }
            }
        }
    }
}
