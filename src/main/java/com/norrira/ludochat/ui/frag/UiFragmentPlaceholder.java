/*
 * Declares an empty final class with no fields or methods.
 */
package com.norrira.ludochat.ui.frag;

public final class UiFragmentPlaceholder {
}
