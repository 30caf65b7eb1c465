/*
 * View model holding five localized labels, the chosen label's index, and a send mode string.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.R
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.getString3

class MessageBarViewModel : BaseViewModel() {
    val labels = mutableListOf(
        getString3(R.string.C_1520_0135),
        getString3(R.string.C_1520_0137),
        getString3(R.string.C_1520_0136),
        getString3(R.string.C_1520_0138),
        getString3(R.string.C_1520_0139),
    )
    /**
     * Index into labels; zero selects the first label.
     */
    var selectedIndex = 0
    var sendMode = "barSend"
}
