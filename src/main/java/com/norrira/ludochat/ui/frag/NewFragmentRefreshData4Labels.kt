/*
 * Observer that fills the fragment's label header from a category result. The header itself is
 * always made visible. Only its rv_label list is shown or hidden, and its contents are replaced
 * through roomLabelAdapter.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YlApiBean
import com.norrira.ludochat.model.CategoryModel
import com.norrira.ludochat.network.ApiResult

class NewFragmentRefreshData4Labels(
    private val outer: NewFragmentRefreshData4
) : Observer<ApiResult<YlApiBean<MutableList<CategoryModel>>?>> {

    override fun onChanged(result: ApiResult<YlApiBean<MutableList<CategoryModel>>?>) {
        if (result.isSuccess) {
            val data = result.data
            val categoryList = data?.data
            // isNullOrEmpty covers three cases, a null bean, a null inner list and an empty list.
            // In each case the recycler is hidden.
            if (categoryList.isNullOrEmpty()) {
                outer.fragment.labelHeadView.visibility = View.VISIBLE
                outer.fragment.labelHeadView.findViewById<RecyclerView>(R.id.rv_label).visibility =
                    View.GONE
            } else {
                outer.fragment.labelHeadView.visibility = View.VISIBLE
                outer.fragment.labelHeadView.findViewById<RecyclerView>(R.id.rv_label).visibility =
                    View.VISIBLE
                outer.fragment.roomLabelAdapter.data.clear()
                // This cast throws ClassCastException if the API delivers a MutableList that is
                // not an ArrayList.
                outer.fragment.roomLabelAdapter.addData(categoryList as ArrayList<CategoryModel>)
            }
        } else {
            // A failure hides only the list and reports no error, so the header stays on screen
            // with no labels.
            outer.fragment.labelHeadView.visibility =
                View.VISIBLE
            outer.fragment.labelHeadView.findViewById<RecyclerView>(R.id.rv_label).visibility =
                View.GONE
        }
    }
}
