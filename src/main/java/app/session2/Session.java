/*
 * Read-only view of a session's profile configuration and its app, channel and user identifiers.
 */
package app.session2;

import config.ProfileConfig;

public interface Session {

    ProfileConfig getConfig();
    String getAppId();
    String getChannelId();
    String getUserId();

}
