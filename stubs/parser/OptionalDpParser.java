// Stand-in for Lottie's FloatParser as AppUtils names it.
package parser;

import input.InputSource;
import input.ReadException;

public final class OptionalDpParser implements ValueListParser.ValueParser<Float> {
    public static final OptionalDpParser INSTANCE = new OptionalDpParser();

    @Override
    public Float parse(InputSource reader, float scale) throws ReadException {
        // Only a plain number is read in this stub, while Lottie's parser also takes an array and
        // uses its first value.
        return (float) reader.nextDouble() * scale;
    }
}
