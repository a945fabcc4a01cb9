// Stand-in for the result type of the library stream parser merged into FileAccessIntents.
package app.parser;

public class ParsedResult {
}
