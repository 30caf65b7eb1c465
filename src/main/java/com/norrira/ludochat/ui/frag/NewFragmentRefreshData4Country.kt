/*
 * Observer that shows or hides the country strip (cl_bottom) in the fragment header when a
 * hot-country result arrives. On success with countries it refills the shared countryAdapter. On
 * failure it reports the error.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.norrira.ludochat.R
import com.norrira.ludochat.base.BaseApiBean
import com.norrira.ludochat.manager.errorcode.MainErrorCodeHandler
import com.norrira.ludochat.model.HotCountry
import com.norrira.ludochat.network.ApiResult

class NewFragmentRefreshData4Country(
    private val bean: BaseApiBean,
    private val outer: NewFragmentRefreshData4
) : Observer<ApiResult<HotCountry?>> {

    override fun onChanged(result: ApiResult<HotCountry?>) {
        if (result.isSuccess) {
            // The country list comes from the bean given at construction, not from result, which
            // only picks the branch. The cast throws if bean is not a HotCountry.
            val data = (bean as HotCountry).data
            if (data == null || data.isEmpty()) {
                outer.fragment.headView.findViewById<ConstraintLayout>(R.id.cl_bottom).visibility =
                    View.GONE
            } else {
                outer.fragment.headView.findViewById<ConstraintLayout>(R.id.cl_bottom).visibility =
                    View.VISIBLE
                // Clearing before addNewData replaces the list, so a repeated refresh does not
                // duplicate countries.
                outer.fragment.countryAdapter.data.clear()
                outer.fragment.countryAdapter.addNewData(data)
            }
        } else {
            // requireContext throws if the fragment is no longer attached when the failure
            // arrives.
            MainErrorCodeHandler.handleError(outer.fragment.requireContext(), result.apiError)
            outer.fragment.headView.findViewById<ConstraintLayout>(R.id.cl_bottom).visibility =
                View.GONE
        }
    }
}
