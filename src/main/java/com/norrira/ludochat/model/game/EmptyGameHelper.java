/*
 * Declares a final helper class with no members.
 */
package com.norrira.ludochat.model.game;

public final class EmptyGameHelper {}
