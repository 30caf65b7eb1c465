package com.norrira.ludochat.view_model

import com.norrira.ludochat.R
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.ResourceUtils

class MessageBarViewModel : BaseViewModel() {
    /**
     * These labels are read once when the view model is built, so a later locale change won't
     * refresh them.
     */
    val labels = mutableListOf(
        ResourceUtils.getString3(R.string.C_1520_0135),
        ResourceUtils.getString3(R.string.C_1520_0137),
        ResourceUtils.getString3(R.string.C_1520_0136),
        ResourceUtils.getString3(R.string.C_1520_0138),
        ResourceUtils.getString3(R.string.C_1520_0139),
    )
    var selectedIndex = 0
    var sendMode = "barSend"
}
