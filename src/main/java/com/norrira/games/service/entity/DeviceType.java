/*
 * Plain holder for two device flags filled through the setters; both stay false until they are
 * set.
 */
package com.norrira.games.service.entity;

public class DeviceType {

    boolean isWhite;
    boolean isOldDevice;

    public boolean isOldDevice() {
        return isOldDevice;
    }

    public boolean isWhite() {
        return isWhite;
    }


    public void setOldDevice(boolean oldDevice) {
        isOldDevice = oldDevice;
    }

    public void setWhite(boolean white) {
        isWhite = white;
    }

}
