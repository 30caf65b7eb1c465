/*
 * Defines -1 placeholders for an unselected tag as an int, a category and a room tag.
 */
@file:JvmName("CategoryModelKt")

package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
const val EMPTY_TAG_ID = -1
/**
 * The string is looked up on first access, not at class load.
 */
val EMPTY_TAG_SELECT_UI_STRING: String by lazy {
    getString3(R.string.C_1370_164)
}

val EMPTY_CATEGORY = CategoryModel("-1", "")

val EMPTY_ROOM_TAG = RoomTag(
	tagId = -1,
	tagName = ""
)
