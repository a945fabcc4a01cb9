/*
 * Declares a final class with no fields or methods in this package.
 */
package androidx.transition;

public final class Placeholder {
}
