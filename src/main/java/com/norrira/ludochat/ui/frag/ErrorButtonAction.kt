/*
 * Click handler that first switches the status view to loading, then has the fragment reload with
 * the flags true, false, true.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import com.norrira.ludochat.view.adapter.PageStatusView

internal class ErrorButtonAction(
    val pageStatusView: PageStatusView,
    val fragment: RoomFastPreviewListFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        pageStatusView.showLoading()
        fragment.loadDataWith(true, false, true)
    }
}
