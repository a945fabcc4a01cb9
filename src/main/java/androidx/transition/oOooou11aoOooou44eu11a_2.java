package androidx.transition;

/**
 * Declares no fields or methods.
 */
public final class oOooou11aoOooou44eu11a_2 {
}
