/*
 * Holds one config entry as a type, a name and an integer version, with getters and setters and no
 * other logic.
 */
package com.norrira.yallagames.entity;

public class LudoConfig {

    int configType;
    String configName;
    int version;

    public String getConfigName() {
        return configName;
    }

    public int getConfigType() {
        return configType;
    }

    public int getVersion() {
        return version;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
