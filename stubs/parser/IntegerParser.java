// Stand-in for Lottie's IntegerParser as AppUtils names it.
package parser;

import input.InputSource;
import input.ReadException;

public final class IntegerParser implements ValueListParser.ValueParser<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    @Override
    public Integer parse(InputSource reader, float scale) throws ReadException {
        // Only a plain number is read in this stub, while Lottie's parser also takes an array and
        // uses its first value.
        return Math.round((float) reader.nextDouble() * scale);
    }
}
