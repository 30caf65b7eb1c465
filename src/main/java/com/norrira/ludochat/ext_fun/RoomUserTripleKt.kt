/*
 * Named accessors for a Triple of RoomUserModel and two ints: first and third.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.model.RoomUserModel

val Triple<RoomUserModel, Int, Int>.roomUserModel
    get() = first

val Triple<RoomUserModel, Int, Int>.micOrder get() = third
