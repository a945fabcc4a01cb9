/*
 * Plain static boolean that is false at process start and never reset here.
 */
package identity;

/**
 * Guards the one-time identity set-up in MainApplication.initLibraries.
 */
public final class IdentityInit {
    public static boolean initialized;
}
