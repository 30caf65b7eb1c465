package config;

/**
 * The profile configuration that a session (app.session2.Session) hands out through getConfig; its
 * callers read no member of it.
 */
public interface ProfileConfig {
}
