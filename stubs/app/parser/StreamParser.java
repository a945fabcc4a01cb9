// Stand-in for a library's stream-parser contract that R8 merged into FileAccessIntents.
package app.parser;

import java.io.BufferedInputStream;

public interface StreamParser {
    /** Parses the stream, or returns null when this parser does not handle it. */
    ParsedResult parse(BufferedInputStream stream);
}
