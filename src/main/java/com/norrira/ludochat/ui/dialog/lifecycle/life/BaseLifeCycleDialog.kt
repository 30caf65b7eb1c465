/*
 * Dialog whose lifetime is tied to a host Lifecycle: while started it observes the host and
 * dismisses itself when the host is destroyed, and on stop it clears its view models and detaches
 * from the host. It acts as its own ViewModelStoreOwner, creating the store and a saved-state
 * factory lazily on first access. Every setContentView and addContentView overload first installs
 * the dialog as the view-tree lifecycle, back-press and saved-state owner on the decor view, so
 * views inside can look these owners up. In non-debug builds the create, start and stop steps run
 * inside runCatching, so their exceptions are swallowed.
 */
package com.norrira.ludochat.ui.dialog.lifecycle.life

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.annotation.StyleRes
import androidx.appcompat.app.OooOO0O_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.dismissDialog

import config.AppConfig2
/**
 * 依赖于 Host lifecycle 的 dialog
 * @see android.app.Dialog
 * @see OooOO0O_2
 */
open class BaseLifeCycleDialog(
    context: Context,
    private val hostLifecycle: Lifecycle,
    @StyleRes themeResId: Int
) : OooOO0O_2(context, themeResId),
    ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    /**
     *   On ViewModelStoreOwner
     */
    private lateinit var innerViewModelStore: ViewModelStore
    private lateinit var defaultFactory: ViewModelProvider.Factory

    /**
     * Lazy single instance, so removeHostObserver removes exactly the object that addHostObserver
     * registered.
     */
    private val hostLifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Only ON_DESTROY acts; every other host event is ignored.
                dismissDialog(this)
            }
        }
    }

    /**
     * 添加host的声明周期监听器
     */
    fun addHostObserver() {
        // Removing first leaves at most one registration when onStart runs more than once.
        removeHostObserver()
        hostLifecycle.addObserver(hostLifecycleObserver)
    }

    /**
     * Owners are set before the view is attached so its children can find them.
     */
    override fun addContentView(view: View, params: ViewGroup.LayoutParams?) {
        initViewTreeOwners()
        super.addContentView(view, params)
    }

    /**
     *   On HasDefaultViewModelProviderFactory
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Passing this as owner makes the factory use the dialog's saved-state registry; the
            // safe cast gives null when the application context is not an Application.
            if (!this::defaultFactory.isInitialized) {
                defaultFactory = SavedStateViewModelFactory(
                    context.applicationContext as? Application, this,
                    null
                )
            }
            return defaultFactory
        }

    override val viewModelStore: ViewModelStore
        get() {
            if (!this::innerViewModelStore.isInitialized) {
                innerViewModelStore = ViewModelStore()
            }
            return innerViewModelStore
        }

    fun initViewTreeOwners() {
        // Skipped entirely when the dialog has no window or decor view yet.
        window?.decorView?.run {
            setViewTreeLifecycleOwner(this@BaseLifeCycleDialog)
            setViewTreeOnBackPressedDispatcherOwner(this@BaseLifeCycleDialog)
            setViewTreeSavedStateRegistryOwner(this@BaseLifeCycleDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Release builds swallow any exception from the super call; debug builds let it propagate.
        if (!AppConfig2.isDebug) {
            runCatching {
                super.onCreate(savedInstanceState)
            }
        } else {
            super.onCreate(savedInstanceState)
        }

    }

    override fun onStart() {
        if (!AppConfig2.isDebug) {
            runCatching {
                // If super.onStart throws here, addHostObserver is skipped with it and the dialog
                // will not follow the host's destruction.
                LogTools.logRoomAD("pageShow") {
                    "page:${this.javaClass.simpleName}"
                }
                super.onStart()
                addHostObserver()
            }
        } else {
            LogTools.logRoomAD("pageShow") {
                "page:${this.javaClass.simpleName}"
            }
            super.onStart()
            addHostObserver()
        }
    }

    override fun onStop() {
        if (!AppConfig2.isDebug) {
            runCatching {
                super.onStop()
                // Clearing on each stop means view models do not survive a stop/start cycle; the
                // store object itself is kept and reused afterwards.
                if (this::innerViewModelStore.isInitialized) {
                    innerViewModelStore.clear()
                }
                removeHostObserver()
            }
        } else {
            super.onStop()
            if (this::innerViewModelStore.isInitialized) {
                innerViewModelStore.clear()
            }
            removeHostObserver()
        }
    }

    override fun setContentView(layoutResID: Int) {
        initViewTreeOwners()
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        initViewTreeOwners()
        super.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        initViewTreeOwners()
        super.setContentView(view, params)
    }

    /**
     * 移除host的声明周期监听器
     */
    fun removeHostObserver() {
        // Called on every stop and before each registration.
        hostLifecycle.removeObserver(hostLifecycleObserver)
    }
}
