/*
 * Keeps a dialog tied to a host Lifecycle. When the dialog starts, it registers an observer on the
 * host that dismisses the dialog when the host reaches ON_DESTROY. When it stops, it removes that
 * observer and clears its own ViewModelStore. The dialog also acts as ViewModelStoreOwner with a
 * saved-state factory built on first use. Before content is added, it sets itself as the view-tree
 * lifecycle, back-dispatcher and saved-state owner on the decor view, so content looking these up
 * finds the dialog. When isDebugBuild() is true, the bodies of onCreate, onStart and onStop run
 * inside runCatching, so their exceptions are swallowed.
 */
package app.dialog2

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.isDebugBuild
import ui.FeatureFlags

/**
 * 绑定宿主生命周期的Dialog，宿主销毁时自动关闭
 * @param hostLifecycle 宿主生命周期
 */
@Suppress("DEPRECATION")
open class BaseLifeCycleDialog
    @JvmOverloads
    constructor(
        context: Context,
        private val hostLifecycle: Lifecycle,
        themeResId: Int,
    ) : AppCompatDialog(context, themeResId),
        ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory {
        // Created on first read of viewModelStore and never set back to null. onStop clears its
        // view models, so a restarted dialog reuses the same, now empty, store.
        private var internalViewModelStore: ViewModelStore? = null

        private var internalFactory: ViewModelProvider.Factory? = null

        // Lazy, so every call returns the same instance; removeObserver can then match the
        // observer that addObserver registered.
        private val mLifecycleObserver: LifecycleEventObserver by lazy {
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Fires only for the host's destroy event; all other host events are ignored.
                    dismissDialogSafely()
                }
            }
        }

        override val viewModelStore: ViewModelStore
            get() {
            // Creates the store on first access and returns that same store on every later access.
            if (internalViewModelStore == null) {
                internalViewModelStore = ViewModelStore()
            }
            return internalViewModelStore as ViewModelStore
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() {
            if (internalFactory == null) {
                // The dialog itself is passed as the SavedStateRegistryOwner. The Application
                // argument is null when the application context is not an Application, and there
                // are no default arguments.
                internalFactory = SavedStateViewModelFactory(context.applicationContext as? Application, this, null)
            }
            return internalFactory as ViewModelProvider.Factory
        }

        override val defaultViewModelCreationExtras: CreationExtras
            get() = super.defaultViewModelCreationExtras

        private fun initViewTreeOwners() {
            // If the window or decor view is null, nothing is set and view-tree lookups from the
            // content will not find this dialog.
            window?.decorView?.run {
                setViewTreeLifecycleOwner(this@BaseLifeCycleDialog)
                setViewTreeOnBackPressedDispatcherOwner(this@BaseLifeCycleDialog)
                setViewTreeSavedStateRegistryOwner(this@BaseLifeCycleDialog)
            }
        }

        private fun addLifecycleObserver() {
            // Removing first means repeated onStart calls leave only one registration of the
            // observer on the host.
            removeLifecycleObserver()
            hostLifecycle.addObserver(getLifecycleObserver())
        }

        private fun removeLifecycleObserver() {
            hostLifecycle.removeObserver(getLifecycleObserver())
        }

        /**
         * 在添加视图前设置 ViewTreeOwner
         */
        override fun addContentView(
            view: View,
            params: ViewGroup.LayoutParams?,
        ) {
            // The owners must be set before super attaches the view, so the view already finds
            // them when it is attached.
            initViewTreeOwners()
            super.addContentView(view, params)
        }

        fun getLifecycleObserver(): LifecycleEventObserver {
            return mLifecycleObserver
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            if (isDebugBuild()) {
                // Any exception from super.onCreate is caught and discarded here.
                runCatching {
                    super.onCreate(savedInstanceState)
                }
            } else {
                super.onCreate(savedInstanceState)
            }
        }

        override fun onStart() {
            if (isDebugBuild()) {
                runCatching {
                    // The page-show entry is built from pageTag, for example "page:MyDialog" for a
                    // subclass named MyDialog.
                    LogTools.logError("pageShow", this::pageTag)
                    super.onStart()
                    // Registered after super.onStart. In this branch, if super throws, the host
                    // observer is never added.
                    addLifecycleObserver()
                }
            } else {
                LogTools.logError("pageShow", this::pageTag)
                super.onStart()
                addLifecycleObserver()
            }
        }

        override fun onStop() {
            // A duplicated stop is skipped; the warning is only logged when the flag is on.
            if (lifecycle.currentState == Lifecycle.State.INITIALIZED) {
                if (FeatureFlags.isDebuggable) {
                    LogTools.warn("BaseLifeCycleDialog", this::duplicateStopTag)
                }
                return
            }
            if (isDebugBuild()) {
                runCatching {
                    super.onStop()
                    // Cleared after super.onStop, so view models are cleared only once the dialog
                    // has stopped.
                    internalViewModelStore?.clear()
                    removeLifecycleObserver()
                }
            } else {
                super.onStop()
                internalViewModelStore?.clear()
                removeLifecycleObserver()
            }
        }

        private fun pageTag(): String = "page:${javaClass.simpleName}"

        private fun duplicateStopTag(): String = "skip duplicated onStop: ${javaClass.simpleName}"
    }
