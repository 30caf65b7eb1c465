/*
 * GridLayoutManager with predictive item animations turned off. It catches
 * IndexOutOfBoundsException and IllegalStateException thrown during layout and prints their stack
 * traces instead of letting them crash the app.
 */
package com.norrira.ludochat.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class FixGridLayoutManager : GridLayoutManager {

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, spanCount, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returning false disables predictive item animations, so RecyclerView animates item changes
     * without the extra pre-layout pass.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // If super throws one of the caught exceptions, this layout pass ends in whatever state
        // super had reached, and the error is only logged.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
