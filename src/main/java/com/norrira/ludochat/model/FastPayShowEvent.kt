/*
 * Empty event class with no fields, so its type alone carries the signal.
 */
package com.norrira.ludochat.model

class FastPayShowEvent
