/*
 * Builds a FlowResultListDataHandler over a plain FragmentActivity whose fetchPage flow throws an
 * IOException at once. Its RecyclerListUiShow records the error passed to showLoadError before
 * running the base handling. A load-more request (isRefresh false) is made, and the main looper is
 * idled so that the flow's failure reaches the list.
 */
package com.norrira.ludochat.ui.viewbinding.fragment.list

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.io.IOException
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A page fetch that fails (here a network error) reaches the list as a load-more error, and the
 * page index stays on the page that failed.
 */
@RunWith(RobolectricTestRunner::class)
class FlowResultListDataHandlerTest {

    @Test
    fun aFailedLoadMoreShowsTheLoadMoreError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // convert is empty because no row is ever bound; only the error path is read.
        val adapter = object : BaseAdapter<String>(activity, R.layout.room_item_create_activity_trailer_tag) {
            override fun convert(helper: BaseViewHolder, item: String) {}
        }
        var shownError: Throwable? = null
        val listUi = object : RecyclerListUiShow<String>(adapter, SmartRefreshLayout(activity)) {
            override fun showLoadError(apiError: Throwable?) {
                // The error is recorded and the base handling still runs, so the list's own error
                // handling is exercised.
                shownError = apiError
                super.showLoadError(apiError)
            }
        }
        val handler = object : FlowResultListDataHandler<String>(activity, listUi) {
            override fun fetchPage(isRefresh: Boolean, pullToRefresh: Boolean) =
                flow<Result<List<String>>> { throw IOException("offline") }
        }

        handler.loadData(isRefresh = false, pullToRefresh = false)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shownError is IOException)
        assertEquals(1, handler.pageIndex)
    }
}
