/*
 * ViewModel keeping a selected index, a bar type and fixed option labels.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.R
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.getStringById

class SelectionViewModel : BaseViewModel() {

    var selectedIndex: Int = 0
    var barType = "barSend"


    /**
     * Labels are resolved once when the ViewModel is built, and selectedIndex points into this
     * list.
     */
    val options: List<String> = mutableListOf(
        getStringById(R.string.C_1520_0135),
        getStringById(R.string.C_1520_0137),
        getStringById(R.string.C_1520_0136),
        getStringById(R.string.C_1520_0138),
        getStringById(R.string.C_1520_0139)
    )
}
