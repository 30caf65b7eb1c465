/*
 * Declares a final class that declares no members at all.
 */
package com.norrira.yallagames;

public final class EmptyStub {}
