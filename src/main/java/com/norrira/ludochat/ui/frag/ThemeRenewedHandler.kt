/*
 * Any successful Result, even one holding null, shows a toast and reloads the custom themes; a
 * failed Result does nothing.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.base.ApiResponse
import tracking.ToastUtil

internal fun RoomMyThemeChildFragment.handleThemeRenewed(result: Result<ApiResponse<Int>?>) {
    result.onSuccess {
        ToastUtil.showShort(getString3(R.string.C_1420_056))
        requestCustomTheme()
    }
}
