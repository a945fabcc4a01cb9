// Stand-in for Lottie's PointFParser as AppUtils names it: two numbers make a point.
package parser;

import android.graphics.PointF;

import input.InputSource;
import input.ReadException;

public final class DpParser implements ValueListParser.ValueParser<PointF> {
    public static final DpParser INSTANCE = new DpParser();

    @Override
    public PointF parse(InputSource reader, float scale) throws ReadException {
        // Only the two-number form is read; Lottie's PointFParser also takes arrays and objects.
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        return new PointF(x * scale, y * scale);
    }
}
