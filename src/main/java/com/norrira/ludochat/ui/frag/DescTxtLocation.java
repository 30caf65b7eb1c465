/*
 * A two-value enum, RIGHT or BOTTOM, with no fields or behavior of its own.
 */
package com.norrira.ludochat.ui.frag;

public enum DescTxtLocation {
    RIGHT,
    BOTTOM;

    private DescTxtLocation() {
    }
}
