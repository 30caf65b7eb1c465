/*
 * Returns one of two fixed two-string lists, selected by listType, each built from string
 * resources when first requested.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.getString3

/**
 * ViewModel holding two option lists and the selected option index.
 */
class ListOptionsViewModel : RoomViewModel2() {
    var listType = 0
    var selectedIndex = 0

    companion object {
        fun createDefaultOptions(): MutableList<String> = mutableListOf(
            getString3(R.string.C_1380_253),
            getString3(R.string.C_1390_049),
        )

        fun createAlternateOptions(): MutableList<String> = mutableListOf(
            getString3(R.string.C_1440_0092),
            getString3(R.string.C_1440_0093),
        )
    }

    /**
     * Built on first use and kept per instance, unlike the companion functions, which build a new
     * list per call.
     */
    private val defaultOptions: List<String> by lazy { createDefaultOptions() }
    private val alternateOptions: List<String> by lazy { createAlternateOptions() }

    /**
     * Any listType besides 0, such as 1, yields the alternate list.
     */
    fun getOptions(): List<String> = if (listType == 0) defaultOptions else alternateOptions
}
