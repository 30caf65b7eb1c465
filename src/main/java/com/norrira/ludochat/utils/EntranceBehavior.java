/*
 * Three entrance behaviors: a not-enough tip dialog, going straight to the app shop, or a level
 * optimization dialog.
 */
package com.norrira.ludochat.utils;

public enum EntranceBehavior {
    NOT_ENOUGH_TIP_DIALOG,
    DIRECT_APP_SHOP,
    LEVEL_OPTIMIZATION_DIALOG;

    public static final EntranceBehavior[] getAllValues() {
        return new EntranceBehavior[] {
                NOT_ENOUGH_TIP_DIALOG,
                DIRECT_APP_SHOP, LEVEL_OPTIMIZATION_DIALOG
        };
    }
}
