/*
 * Holds a number together with an enabled flag.
 */
package com.norrira.ludochat.view_model.holder.biz.selection

data class SendNumModel(val num: Int, val enable: Boolean)
