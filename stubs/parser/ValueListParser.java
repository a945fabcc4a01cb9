// Stand-in for Lottie's KeyframesParser as AppUtils names it: reads the values of an animatable
// property with one of the value parsers.
package parser;

import com.airbnb.lottie.LottieComposition;

import java.util.ArrayList;
import java.util.List;

import input.InputSource;
import input.ReadException;

public final class ValueListParser {
    private ValueListParser() {
    }

    public interface ValueParser<T> {
        T parse(InputSource reader, float scale) throws ReadException;
    }

    /** Reads values until the source is exhausted, each scaled by scale. */
    public static <T> List<T> parse(InputSource reader, LottieComposition composition, float scale,
            ValueParser<T> valueParser, boolean multiDimensional) throws ReadException {
        // composition and multiDimensional are ignored and plain values come back; Lottie's
        // KeyframesParser reads keyframes with start and end frames.
        List<T> values = new ArrayList<>();
        while (reader.hasNext()) {
            values.add(valueParser.parse(reader, scale));
        }
        return values;
    }
}
