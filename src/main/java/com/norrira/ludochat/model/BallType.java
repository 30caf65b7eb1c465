/*
 * Gives ball kinds int codes, FOOLTBALL as 1 and BOWLING as 2, held as constants on one shared
 * instance.
 */
package com.norrira.ludochat.model;

import org.jetbrains.annotations.NotNull;

public final class BallType {
    @NotNull
    public static final BallType INSTANCE = new BallType();
    public static final int FOOLTBALL = 1;
    public static final int BOWLING = 2;
    public static final int $stable = 0;

    private BallType() {
    }
}
