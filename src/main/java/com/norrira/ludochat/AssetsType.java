/*
 * Lists two asset kinds, and each one carries a fixed integer code.
 */
package com.norrira.ludochat;

public enum AssetsType {
    Diamond(0),//钻石
    Coin(1);//游戏币
    private final int typeValue;

    AssetsType(int typeValue) {
        this.typeValue = typeValue;
    }

    public final int getTypeValue() {
        return typeValue;
    }

    /**
     * Builds a fresh array on every call, so a caller can change it without affecting other
     * callers.
     */
    public final static AssetsType[] allTypes() {
        return new AssetsType[]{Diamond, Coin};
    }
}
