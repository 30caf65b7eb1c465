/*
 * Declares an empty final class with no members or behaviour.
 */
package com.norrira.yallagames.ui.dialog;

public final class DialogPlaceholder {
}
