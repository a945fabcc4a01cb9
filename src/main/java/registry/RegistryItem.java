package registry;

/**
 * One entry of Registry, added when the libraries are set up after consent.
 */
public final class RegistryItem {
}
