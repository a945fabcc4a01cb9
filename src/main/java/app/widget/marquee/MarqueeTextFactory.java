/*
 * A zero-argument Kotlin function that builds a new MarqueeHelper bound to the given
 * MarqueeTextView each time invoke is called; super(0) declares that arity.
 */
package app.widget.marquee;

import com.xin.marquee.text.view.MarqueeTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarqueeTextFactory extends Lambda<MarqueeTextView.MarqueeHelper> implements Function0<MarqueeTextView.MarqueeHelper> {
    public final MarqueeTextView marqueeTextView;

    public MarqueeTextFactory(MarqueeTextView marqueeTextView) {
        super(0);
        this.marqueeTextView = marqueeTextView;
    }

    public MarqueeTextView.MarqueeHelper invoke() {
        return new MarqueeTextView.MarqueeHelper(this.marqueeTextView);
    }
}
