/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.norrira.ludochat.ui.dialog;

public final class DialogStubOne {}
