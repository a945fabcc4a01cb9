package config;

/**
 * A request for the device-id config (ConfigHolder.fetchConfig); it carries no options.
 */
public final class ConfigRequest {
}
