/*
 * Lets a client PagerViewAdapter feed a PagerView2. The wrapper registers itself as the pager's
 * adapter and translates each callback, turning page specs into new IView wrappers with
 * createIView and wrapper views back into specs with translate2None.
 */
package com.nortavo.shared.bridge.impl

import app.pager.PageViewAdapter
import app.pager.PagerView2
import com.nortavo.client.share.view.PagerView
import com.nortavo.client.share.view.PagerViewAdapter
import com.nortavo.shared.bridge.createIView
import com.nortavo.shared.bridge.translate2None
import app.core.NoneView
import app.core.WidgetFactory

class PagerViewImpl : BaseViewImpl ,PagerView,PageViewAdapter{
    var adapter: PagerViewAdapter?=null
    private lateinit var builder: PagerView2.PagerBuilder
    lateinit var pager: PagerView2

    constructor(w: Double, h: Double) : this(PagerView2(w, h)) {
        builder = WidgetFactory.createPagerBuilder()
        pager.attach(builder)
    }

    constructor( pagerView: PagerView2):super(){
        pager = pagerView
        builder = pager.builder as PagerView2.PagerBuilder
    }

    override fun getNone(): NoneView {
        return pager
    }

    override fun getBuilder(): NoneView.Builder<*> {
        return builder
    }

    /**
     * The !! throws if the page spec is of a type createIView does not handle; with no adapter set
     * the call is skipped.
     */
    override fun bindViewWithData(position: Int, none: NoneView) {
        adapter?.bindViewWithData(position,createIView(none)!!)
    }

    /**
     * Throws if no adapter is set or if the adapter returns a view that is not a BaseViewImpl.
     */
    override fun createView(w: Number, h: Number): NoneView {
        return translate2None(adapter!!.createView(w,h))!!
    }

    override fun dataSize(): Int {
        return adapter?.dataSize()!!
    }

    override fun onPageSelected(position: Int) {
        adapter?.onPageSelected(position)
    }

    override fun selectPage(position: Int, animate: Boolean) {
        builder.setPositionAndAnimate(position,animate).attachTo(pager)
    }

    /**
     * The adapter is stored before registration so pager callbacks from then on find it.
     */
    override fun setPagerAdapter(adapter: PagerViewAdapter) {
        this.adapter=adapter
        builder.setPageAdapter(this).attachTo(pager)
    }

    override fun flushData() {
        pager.notifyAdapterChanged()
    }
}
