/*
 * A mutable holder for the app name, version, build type and debuggable flag, handed to
 * AudioChatEngine.setConfig. The fields are public, so the getters and setters are only one way to
 * reach the same state.
 */
package app.audio.config;

import com.norrira.engine.BuildType;

public class AppConfig2 {

    public String appName;
    public String appVersion;
    /**
     * This is null until setBuildType is called or the field is assigned directly.
     */
    public BuildType buildType;
    public boolean debuggable;

    public BuildType getBuildType() {
        return buildType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebuggable() {
        return debuggable;
    }


    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void setBuildType(BuildType buildType) {
        this.buildType = buildType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
