/*
 * Divider row for the enter-animation list; it holds no data and only passes DIVIDER_TYPE up as
 * its show type.
 */
package com.norrira.ludochat.model

class EnterAnimUiDivider : EnterAnimUiItem(DIVIDER_TYPE) {

}
