/*
 * Gives lucky number kinds the int codes 1, 2 and 3, held as constants on one shared instance.
 */
package com.norrira.ludochat.model;

import org.jetbrains.annotations.NotNull;

public final class LuckyNumberType {
    @NotNull
    public static final LuckyNumberType INSTANCE = new LuckyNumberType();
    public static final int ZERO_UNTIL_10 = 1;
    public static final int ZERO_UNTIL_99 = 2;
    public static final int ZERO_UNTIL_999 = 3;
    public static final int $stable = 0;

    /**
     * Private, so INSTANCE stays the only object.
     */
    private LuckyNumberType() {
    }
}
