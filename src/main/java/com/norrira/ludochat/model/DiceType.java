/*
 * Gives dice kinds the int codes 1, 2 and 3; the private constructor leaves INSTANCE as the only
 * object.
 */
package com.norrira.ludochat.model;

import org.jetbrains.annotations.NotNull;

public final class DiceType {
    @NotNull
    public static final DiceType INSTANCE = new DiceType();
    public static final int CLASSICS = 1;
    public static final int THREE = 2;
    public static final int BOMB = 3;
    public static final int $stable = 0;

    private DiceType() {
    }
}
