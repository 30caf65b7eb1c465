/*
 * Config bean holding an int mode and a list of DeviceModel entries, each exposing only a name
 * string.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class DeviceAdaptConfig {

    int mode;

    List<DeviceModel> modelList;

    public int getMode() {
        return mode;
    }

    public List<DeviceModel> getModelList() {
        return modelList;
    }

    public void setMode(int newMode) {
        this.mode = newMode;
    }

    public void setModelList(List<DeviceModel> newModelList) {
        this.modelList = newModelList;
    }

    /**
     * Inner rather than static, so each DeviceModel needs an enclosing DeviceAdaptConfig and is
     * created as outer.new DeviceModel().
     */
    public class DeviceModel{

        String name;

        public String getName() {
            return name;
        }

        public void setName(String newName) {
            this.name = newName;
        }

    }
}
