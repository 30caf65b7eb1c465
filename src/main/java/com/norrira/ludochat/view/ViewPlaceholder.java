/*
 * Declares an empty final class with no fields or methods.
 */
package com.norrira.ludochat.view;

public final class ViewPlaceholder {
}
