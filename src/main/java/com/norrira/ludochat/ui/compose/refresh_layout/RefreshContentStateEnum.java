/*
 * Three refresh-layout content states, stopped, refreshing and dragging, which getAllValues lists
 * in that order.
 */
package com.norrira.ludochat.ui.compose.refresh_layout;

public enum RefreshContentStateEnum {
    Stop, Refreshing, Dragging;

    public static final RefreshContentStateEnum[] getAllValues() {
        return new RefreshContentStateEnum[] {
                Stop, Refreshing, Dragging
        };
    }
}
