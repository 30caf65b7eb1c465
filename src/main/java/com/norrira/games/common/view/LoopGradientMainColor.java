/*
 * Enumerates two constants, Yellow and Blue, with no fields or behavior.
 */
package com.norrira.games.common.view;

public enum LoopGradientMainColor {

    Yellow, Blue;
}
