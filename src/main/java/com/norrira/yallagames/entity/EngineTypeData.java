/*
 * Holds a single integer engine value, with a getter and a setter.
 */
package com.norrira.yallagames.entity;

public class EngineTypeData {
    int engine;

    public int getEngine() {
        return engine;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }
}
