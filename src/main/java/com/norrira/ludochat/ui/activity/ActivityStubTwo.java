/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.norrira.ludochat.ui.activity;

public final class ActivityStubTwo {}
