/*
 * Four popup placements by arrow direction and side; getAllValues returns them in declaration
 * order.
 */
package com.norrira.ludochat.ui.dialog.roomlistpopup;

public enum PopupState {
    ARROW_UP_LEFT,
    ARROW_UP_RIGHT,
    ARROW_DOWN_LEFT,
    ARROW_DOWN_RIGHT;

    public static final PopupState[] getAllValues() {
        return new PopupState[] {
                ARROW_UP_LEFT, ARROW_UP_RIGHT,
                ARROW_DOWN_LEFT, ARROW_DOWN_RIGHT
        };
    }
}
