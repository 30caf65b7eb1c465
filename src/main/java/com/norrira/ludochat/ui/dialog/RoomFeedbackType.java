/*
 * Kinds of room audio feedback, each tied to a fixed problem code from 1 to 6; getProblemType
 * returns that code.
 */
package com.norrira.ludochat.ui.dialog;

public enum RoomFeedbackType {
    CANNOT_HEAR_SOUND(1), SOUND_LAG(2), VOLUME_LOW(3),
    CANNOT_HEAR_ME(4), SOUND_LAG_ME(5), OTHER(6);

    private final int problemType;

    RoomFeedbackType(int problemType) {
        this.problemType = problemType;
    }

    public static final RoomFeedbackType[] getAllValues() {
        return new RoomFeedbackType[] {
                CANNOT_HEAR_SOUND, SOUND_LAG,
                VOLUME_LOW, CANNOT_HEAR_ME,
                SOUND_LAG_ME, OTHER
        };
    }

    /**
     * For example, VOLUME_LOW gives 3 and OTHER gives 6.
     */
    public final int getProblemType() {
        return problemType;
    }
}
