/*
 * Empty open base class that declares no members, so other classes can extend it.
 */
package com.norrira.ludochat.model

open class RoomCommonModel
