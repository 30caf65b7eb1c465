/*
 * Base class for room UI controllers that are bound to a LiveRoomFragment and borrow its lifecycle
 * and saved-state registry. Setup starts in onControllersInitialized, which registers the
 * controller as a lifecycle observer and page-state listener and then calls initView and
 * initEvent; onDestroy removes the listener again. Page visibility reaches onPageShow and
 * onPageHide only while the optimization switch is on. Helper extensions scope LiveData and
 * EventBus2 observations to the fragment's view lifecycle, and viewModels builds view models that
 * use the fragment as store owner by default.
 */
package com.norrira.ludochat.ui.activity

import android.view.View

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.norrira.games.common.base.PageStateObservable.PageStateListener
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.games.service.entity.RoomShareInfo
import com.norrira.ludochat.ext_fun.buildShareInfo
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.service.MicSuitResource
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.InputClickExclusive

import app.util2.Logger2
import com.norrira.ludochat.ui.activity.controller.UiControllerMediator
import app.eventbus.EventBus2
import ui.DoubleClickGuard

import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

import kotlin.LazyThreadSafetyMode

/**
 * 房间UI处理器基类
 */
abstract class RoomBaseUiController(val liveFragment: LiveRoomFragment) : DoubleClickGuard(500L), DefaultLifecycleObserver, SavedStateRegistryOwner{
    /**
     * One tag serves every subclass; the lifecycle logs add the concrete class name through
     * this::class.
     */
    private val TAG = "RoomBaseUiController"

    /**
     * Lifecycle and saved state are the fragment's own, so this controller follows the fragment's
     * lifecycle rather than its view's.
     */
    override val lifecycle: Lifecycle
        get() = liveFragment.lifecycle
    override val savedStateRegistry: SavedStateRegistry
        get() = liveFragment.savedStateRegistry
    /**
     * ui处理桥
     */
    open val uiControllerBridge: UiControllerMediator
        get() = liveFragment.getUiControllerMediator()

    val viewLifecycleScope: LifecycleCoroutineScope
        get() = liveFragment.viewLifecycleScope

    /**
     *  @see PageStateListener
     */
    val isPageShow: Boolean
        get() = liveFragment?.isPageVisible == true


    /**
     * A single instance is kept so the object added in onControllersInitialized is the same one
     * removed in onDestroy.
     */
    private val pageStateListener = object : PageStateListener {
        override fun onChange(visible: Boolean) {
            // With the switch off, visibility changes are ignored entirely and neither hook runs.
            if (!OptimizationSwitchConfig.optimizingViewWhenFragmentChange()) {
                return
            }
            if (visible) {
                onPageShow()
            } else {
                onPageHide()
            }
        }
    }

    /**
     * 具体操作在此初始化View
     */
    abstract fun initView()


    /**
     * 房间Frag页面显示回调
     */
    open fun onPageShow() {}

    /**
     * 房间Frag页面隐藏回调
     */
    open fun onPageHide() {}

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Logger2.info(TAG, "onCreate call class:${this::class.java.simpleName} lifecycleOwner:$owner")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Logger2.info(TAG, "onStart call class:${this::class.java.simpleName} lifecycleOwner:$owner")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger2.info(TAG, "onResume call class:${this::class.java.simpleName} lifecycleOwner:$owner")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Logger2.info(TAG, "onPause call class:${this::class.java.simpleName} lifecycleOwner:$owner")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Logger2.info(TAG, "onStop call class:${this::class.java.simpleName} lifecycleOwner:$owner")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        liveFragment?.removePageStateChangeListener(pageStateListener)
        Logger2.info(TAG, "onDestroy call class:${this::class.java.simpleName} lifecycleOwner:$owner")
    }

    /**
     * 在此回调里面初始注册事件监听
     */
    open fun initEvent() {}
    /**
     * 注册房间所有处理器所需要的回调共有处理事件
     */
    open fun onControllersInitialized() {
        // A newly added observer is brought up to the lifecycle's current state, so calling this
        // after the fragment is resumed fires onCreate, onStart and onResume at once. initView
        // runs before initEvent, so handlers registered there can rely on the views being set up.
        liveFragment.lifecycle.addObserver(this)
        liveFragment?.addOnPageStateChangeListener(pageStateListener)
        initView()
        initEvent()
    }


    open fun onChangeMicModel(newMicModel: MicModel) {
    }

    abstract fun onChangeRoomResetUi()

    open fun onHookRoom() {
    }

    /**
     * Runs for clicks that DoubleClickGuard, built with 500 ms, lets through; overrides that skip
     * super also skip this record.
     */
    override fun onNoDoubleClick(view: View) {
        InputClickExclusive.recordOtherClick()
    }


    open fun updateRoomThemeUI(suitResource: MicSuitResource) {

    }

    /**
     * Uses viewLifecycleOwner, so it must be called while the fragment has a view, and the
     * observer is removed when that view is destroyed.
     */
    fun <T : Any> LiveData<T>.observer(observer: Observer<in T>) {
        this.observe(liveFragment.viewLifecycleOwner, observer)
    }

    /**
     * 粘性广播监听，每次监听都会把最后一条广播包发过来
     * 不是必要情况，请用observer
     */
    fun EventBus2.observeSticky(event: String, observer: Observer<Any?>) {
        // Sticky: a new observer first receives the last event already posted.
        observeRoom(event).observeSticky(liveFragment.viewLifecycleOwner, observer)
    }

    /**
     * The payload type comes from the reified T, and the lambda is wrapped in an Observer.
     */
    inline fun <reified T : Any> EventBus2.observeSticky(event: String, crossinline observer: (T) -> Unit) {
        observeRoomTyped(event, T::class.java).observeSticky(liveFragment.viewLifecycleOwner){
            observer(it)
        }
    }

    fun EventBus2.observer(event: String, observer: Observer<Any?>) {
        observeRoom(event).observe(liveFragment.viewLifecycleOwner, observer)
    }

    inline fun <reified T : Any>  EventBus2.observer(event: String, crossinline observer: (T) -> Unit) {
        observeRoomTyped(event, T::class.java).observe(liveFragment.viewLifecycleOwner){
            observer(it)
        }
    }

    /**
     * Non-inline form taking the class explicitly; the observer may receive null.
     */
    fun <T : Any?> EventBus2.observer(event: String, tClass: Class<T>, observer: Observer<T?>) {
        observeRoomTyped(event, tClass).observe(liveFragment.viewLifecycleOwner, observer)
    }

    /**
     * Returns null whenever buildShareInfo yields nothing for the given source.
     */
    open fun roomModelConvertToShareInfo(source: Int): RoomShareInfo? {
        return liveFragment.buildShareInfo(source)
    }

    inline fun <reified VM : ViewModel> viewModels(
        crossinline ownerProducer: () -> ViewModelStoreOwner = { liveFragment },
        noinline extrasProducer: (() -> CreationExtras)? = null,
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ): Lazy<VM> {
        // The owner is resolved once, on first use, with no locking, so access is expected on a
        // single thread.
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // createViewModelLazy is itself lazy; the view model is created on the first read of
        // value.
        return liveFragment.createViewModelLazy(
            VM::class,
            { owner.viewModelStore },
            {
                // Extras come from extrasProducer first, then the owner's defaults, then Empty;
                // for a store owner without a default factory, this gives Empty extras and the
                // fragment's default factory.
                extrasProducer?.invoke()
                    ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer ?: {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: liveFragment.defaultViewModelProviderFactory

            }
        )
    }
}
