/*
 * Builds a new group adapter for the fun-center dialog on each call, bound to the given context
 * and dialog, with group and title layouts and an empty mutable list.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.model.FunCenterWrapper
import com.norrira.ludochat.R

class FunCenterAdapterFactory(
    private val context: Context,
    private val dialog: FunCenterDialog
) : () -> FunCenterGroupAdapter {
    override fun invoke(): FunCenterGroupAdapter {
        return FunCenterGroupAdapter(
            context,
            dialog,
            R.layout.room_item_fun_center_group,
            R.layout.room_item_fun_center_group_title,
            mutableListOf<FunCenterWrapper>()
        ).apply {
            // The adapter's loading state is hidden before it is handed out.
            hideLoading()
        }
    }
}
