/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.norrira.games.common.entity;

public class FastPayPageCloseEvent {
}
