package config;

/**
 * A setting value bound by a module.
 */
public interface Setting {
}
