/*
 * Mutable static switch that starts false; nothing here ever resets it.
 */
package flags;

/**
 * Set once the libraries are set up, i.e. once the user has agreed to the privacy terms.
 */
public final class GlobalFlags {
    public static boolean enabled;
}
