package androidx.core.app;

/**
 * Declares no fields or methods.
 */
public final class Ooo0ou198Ooo0oue11u198 {
}
