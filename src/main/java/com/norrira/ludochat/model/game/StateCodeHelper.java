/*
 * Static helpers that classify an IStateCode by its getState value: 1 counts as active and any
 * other value as inactive. getDefaultCode and getStateCode ignore the argument and return 2.
 */
package com.norrira.ludochat.model.game;

public final class StateCodeHelper {
    public static boolean isActive(IStateCode iStateCode) {
        return iStateCode.getState() == 1;
    }

    public static boolean isNotActive(IStateCode iStateCode) {
        return iStateCode.getState() != 1;
    }

    public static int getDefaultCode(IStateCode iStateCode) {
        return 2;
    }

    public static boolean isStateActive(IStateCode iStateCode) {
        return isActive(iStateCode);
    }

    public static boolean isStateInactive(IStateCode iStateCode) {
        return isNotActive(iStateCode);
    }

    /**
     * Returns the constant 2, not the object's state; for example, an object whose getState is 1
     * still yields 2 here.
     */
    public static int getStateCode(IStateCode iStateCode) {
        return getDefaultCode(iStateCode);
    }
}
