/*
 * Page fragment base that binds VB onto mRootView after the base class creates the view, and sets
 * it to null in onDestroyView. initViews calls the hooks readArguments, initWidgets and initEvents
 * in that order, and initData calls loadData. Subclasses override only the empty hooks they need.
 */
package com.norrira.ludochat.ui.vb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.const_.RoomThemeType
import com.norrira.ludochat.utils.ViewBindingUtil

/**
 * 面向业务的 **单页 Fragment** 基类：ViewBinding + 与 [YLBaseFragment] 统一的生命周期
 * [readArguments] / [initWidgets] / [initEvents] / [loadData]。
 */
abstract class YLBaseBindingFragment<VB : ViewBinding> : YLBaseFragment() {

    /** 在 [onCreateView] 内绑定，[onDestroyView] 后置空，见 [binding]。 */
    @JvmField
    var _binding: VB? = null

    override fun initViews() {
        super.initViews()
        // Arguments are read first so that widget setup and event wiring can use them.
        readArguments(arguments)
        initWidgets()
        initEvents()
        onPostInitViews()
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    open fun readArguments(bundle: Bundle?) {}
    open fun initWidgets() {}
    open fun initEvents()  {}
    open fun loadData()    {}

    /** Runs at the end of [initViews], once widgets and events are set up. */
    open fun onPostInitViews() {}

    /** Scrolls the page's list back to the top and refreshes it; pages with a list override it. */
    open fun scrollToTopAndRefresh() {}

    /** 按 themeId 取主题资源，找不到时用 [RoomThemeType.DEFAULT_THEME_SUITE]。 */
    fun resolveThemeResId(themeId: Int): Int =
        (RoomThemeType.values().firstOrNull { it.themeId == themeId } ?: RoomThemeType.DEFAULT_THEME_SUITE)
            .themeResId

    /**
     * 仅在 [onCreateView] 绑定完成后、[onDestroyView] 之前有效，未绑定时抛出异常。
     * 可能未绑定时用 [bindingOrNull]。
     */
    val binding: VB
        get() =
            _binding ?: throw NullPointerException("_binding is null")

    /**
     * Returns null before onCreateView or after onDestroyView instead of throwing.
     */
    val bindingOrNull: VB? get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base onCreateView runs first so that mRootView is set. When mRootView is null,
        // _binding stays null and the binding getter throws NullPointerException.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        val root = mRootView
        if (root != null) {
            _binding = ViewBindingUtil.bindWithGeneric(this, root)
        }
        return v
    }

    /**
     * 在 [onDestroyView] 内 **置空**：在此之后不应再取 [binding]。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
