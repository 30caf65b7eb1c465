/*
 * Shows a ViewPager2 as a Component and drives it from three observables held by PagerBuilder. In
 * applySpec, a change to the adapter observable makes setupPager build a new RecyclerView adapter
 * and page-change callback around the current PageViewAdapter. A change to position or to the
 * animate flag makes applyCurrentItem move the page. PageAdapter asks the PageViewAdapter for one
 * NoneView per holder and binds data by position, while PageChangeListener passes page
 * selections back to it.
 */
package app.pager

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.SizedLayout
import app.core.NoneView
import app.data.DirtyProperty

class PagerView2(
    w: Number,
    h: Number,
) : SizedLayout<ViewPager2>(w, h) {

    /**
     * Null until setupPager first runs; notifyAdapterChanged goes through this field.
     */
    var pageAdapter: PageAdapter? = null
    /**
     * Kept so the next setupPager call can unregister it before registering a new one.
     */
    var pageChangeListener: ViewPager2.OnPageChangeCallback? = null

    override fun createBuilder(): NoneView.Builder<*> {
        return PagerBuilder()
    }

    override fun setupBuilder(specBuilder: NoneView.Builder<*>) {
        val builder = specBuilder as PagerBuilder
        val pager = view as ViewPager2
        // Each new PageViewAdapter rebuilds the whole adapter and the callback.
        builder.adapterProvider.runIfReady { setupPager(builder, pager) }
        // Position is observed together with the animate flag, so a change to either one reapplies
        // the current item.
        builder.positionState.runWhenAllReady(builder.animateState) {
            applyCurrentItem(builder, pager)
        }
    }

    override val view2: ViewPager2 get() {
        return ViewPager2(context)
    }

    class PagerBuilder(id: String = "") : SizedLayout.Builder<PagerBuilder>(id) {

        private val builderId = id

        override val id: String get() = builderId

        val adapterProvider: DirtyProperty<PageViewAdapter> = DirtyProperty(EmptyPageAdapter())
        /**
         * -1 means no page has been requested, and applyCurrentItem skips negative values.
         */
        val positionState: DirtyProperty<Int> = DirtyProperty(-1)
        val animateState: DirtyProperty<Boolean> = DirtyProperty(false)

        fun setPositionAndAnimate(pos: Int, animate: Boolean): PagerBuilder {
            positionState.value = pos
            animateState.value = animate
            return this
        }

        infix fun setPageAdapter(adapterProvider: PageViewAdapter): PagerBuilder {
            this.adapterProvider.value = adapterProvider
            return this
        }
    }

    fun notifyAdapterChanged() {
        pageAdapter?.notifyDataSetChanged()
    }

    /**
     * Default with zero pages, so the pager stays empty until setPageAdapter supplies a real
     * adapter.
     */
    class EmptyPageAdapter : PageViewAdapter {
        override fun dataSize(): Int {
            return 0
        }

        override fun createView(w: Number, h: Number): NoneView {
            return NoneView(0, 0)
        }

        override fun onPageSelected(position: Int) {

        }

        override fun bindViewWithData(position: Int, componentSpec: NoneView) {
        }

    }

    private fun setupPager(
        builder: PagerBuilder,
        pager: ViewPager2,
    ) {

        pageAdapter = PageAdapter(builder.adapterProvider.value).also {
            pager.adapter = it
        }

        // Keeps one page on each side of the visible page built.
        pager.offscreenPageLimit = 1

        // Removes the old callback so a replaced PageViewAdapter stops getting selections.
        pageChangeListener?.let { listener -> pager.unregisterOnPageChangeCallback(listener) }

        pageChangeListener = PageChangeListener(builder.adapterProvider.value).also {
            pager.registerOnPageChangeCallback(it)
        }
        // Reports page 0 right away so the adapter's selection handler runs for the first page
        // without waiting for a swipe, even when there are no pages.
        pageChangeListener?.onPageSelected(0)
    }

    inner class PageChangeListener(var pageViewAdapter: PageViewAdapter) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageViewAdapter.onPageSelected(position)
        }
    }

    private fun applyCurrentItem(builder: PagerBuilder, pager: ViewPager2) {
        // For example, -1 makes no call, and 2 with animate true scrolls smoothly to the third
        // page.
        if (builder.positionState.value >= 0) {
            pager.setCurrentItem(
                builder.positionState.value,
                builder.animateState.value
            )
        }
    }

    inner class PageAdapter(val adapter: PageViewAdapter) :
        RecyclerView.Adapter<PageAdapter.PageHolder>() {

        /**
         * Holds the NoneView so that binding can reuse the view built for this holder.
         */
        inner class PageHolder(itemView: View, var component: NoneView) :
            RecyclerView.ViewHolder(itemView)


        override fun onBindViewHolder(
            holder: PageHolder,
            position: Int,
        ) {
            adapter.bindViewWithData(position, holder.component)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): PageHolder {
            Log.i("SelvoTo", "view pager instantiateItem......$viewType")
            // Every page is built at the pager component's own size. viewType is always 0 because
            // getItemViewType is not overridden.
            val component = adapter.createView(width.toInt(), height.toInt())
            return PageHolder(
                component.view,
                component
            )
        }

        override fun getItemCount(): Int {
            // Read from the PageViewAdapter on each call, so notifyAdapterChanged picks up new
            // counts.
            return adapter.dataSize()
        }

    }

}
