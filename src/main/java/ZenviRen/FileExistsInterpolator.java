/*
 * Pairs a direct File existence check with an interpolator that delegates every call to the one
 * Transition returns for type 0 and no spec.
 */
package ZenviRen;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import java.io.File;

/**
 * 文件存在之判断
 */
public final class FileExistsInterpolator implements Interpolator {

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    @Override
    public float getInterpolation(float f) {
        // A new delegate is fetched on each call.
        return Transition.getInterpolator(0, null).getInterpolation(f);
    }
}
