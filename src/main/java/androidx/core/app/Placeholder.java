/*
 * Declares a final class with no fields or methods in this package.
 */
package androidx.core.app;

public final class Placeholder {
}
