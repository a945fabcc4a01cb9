/*
 * Corner rounding in two steps: clipping must be on (prepare) and the outline must be a rounded
 * rectangle (setRadius). Without clipping, the content keeps square corners.
 */
package viewutil;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds a view's corners: prepare turns on clipping to its outline, setRadius gives the outline
 * that corner radius (in pixels).
 */
public final class ViewHelper {

    public static void prepare(View view) {
        view.setClipToOutline(true);
    }

    public static void setRadius(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read each time the outline is requested, so the rounding follows
                // later size changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Requests the outline again now, so a view that is already laid out picks up the new
        // radius.
        view.invalidateOutline();
    }
}
