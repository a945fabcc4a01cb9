/*
 * Copies each animated value of a ValueAnimator into a LoadingView as its progress and redraws the
 * view.
 */
package app.ui.common;

import android.animation.ValueAnimator;

import com.belrerix.com.widget.loading.LoadingView;

public final class LoadingViewUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    public final LoadingView view;

    public LoadingViewUpdateListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object update = valueAnimator.getAnimatedValue();
        // The animator must produce Float values; any other type throws ClassCastException here.
        view.progress = (Float)update;
        view.state = 1;
        view.invalidate();
    }
}
