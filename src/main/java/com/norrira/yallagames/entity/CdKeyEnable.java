/*
 * Wraps a raw int flag; enable() is true only when the stored value is exactly 1.
 */
package com.norrira.yallagames.entity;

public class CdKeyEnable {

    int enable;

    public boolean enable(){
        return enable == 1;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
