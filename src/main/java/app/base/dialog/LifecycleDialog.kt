/*
 * Dialog that acts as its own ViewModelStoreOwner and ties itself to a host Lifecycle. While
 * started, it observes the host lifecycle and dismisses itself when the host reaches
 * ON_DESTROY. onStop detaches that observer and clears the dialog's ViewModels. When
 * isSafeModeEnabled is true, onCreate, onStart and onStop swallow exceptions thrown inside them.
 */
package app.base.dialog

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.annotation.StyleRes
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
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.dismissDialog
import config.AppConfig2

open class LifecycleDialog(
    context: Context,
    private val hostLifecycle: Lifecycle,
    @StyleRes themeResId: Int,
) : AppCompatDialog(context, themeResId), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private var _viewModelStorea: ViewModelStore? = null
    private var _factory: ViewModelProvider.Factory? = null
    private var _lifecycleObserver: LifecycleEventObserver? = null
    /**
     * Publishes this dialog as the lifecycle, back-press dispatcher and saved-state owner on the
     * decor view, so views inside the window can find them by walking up the view tree. It does
     * nothing if there is no window yet.
     */
    private fun initViewTreeOwners() {
        window?.let { w ->
            w.decorView.setViewTreeLifecycleOwner(this)
            w.decorView.setViewTreeOnBackPressedDispatcherOwner(this)
            w.decorView.setViewTreeSavedStateRegistryOwner(this)
        }
    }
    private fun attachLifecycleObserver() {
        // Removing first keeps the observer registered at most once when onStart runs repeatedly.
        detachLifecycleObserver()
        hostLifecycle.addObserver(lifecycleObserver)
    }

    private fun detachLifecycleObserver() {
        hostLifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * Non-null after construction because the init block assigns it. The !! only fails if the
     * property is read before init has run.
     */
    val lifecycleObserver get() = _lifecycleObserver!!

    init {
        _lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Inside this lambda, this is the dialog, not the observer.
                dismissDialog()
            }
        }
    }

    override fun addContentView(view: View, params: ViewGroup.LayoutParams?) {
        initViewTreeOwners()
        super.addContentView(view, params)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Created once and cached. The Application argument is null when the application
            // context is not an Application.
            return _factory ?: let {
                SavedStateViewModelFactory(context.applicationContext as? Application, this, null)
                    .also { _factory = it }
            }
        }

    override val viewModelStore: ViewModelStore
        get() {
            // The same store instance is kept after onStop clears it, so a reopened dialog reuses
            // an empty store.
            return _viewModelStorea ?: ViewModelStore().also { _viewModelStorea = it }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (DebugFlags.catchExceptions) {
            runCatching { super.onCreate(savedInstanceState) }
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        if (DebugFlags.catchExceptions) {
            runCatching {
                LogTools.logInfo("pageShow") { "page:${this::class.java.simpleName}" }
                super.onStart()
                // Attached only after super.onStart. In safe mode it is skipped if anything before
                // it throws.
                attachLifecycleObserver()
            }
            return
        }
        LogTools.logInfo("pageShow") { "page:${this::class.java.simpleName}" }
        super.onStart()
        attachLifecycleObserver()
    }

    override fun onStop() {
        // A duplicated stop is skipped; the warning is only logged in debug builds.
        if (lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            if (AppConfig2.isDebug) {
                LogTools.warn("BaseLifeCycleDialog") { "skip duplicated onStop: ${this::class.java.simpleName}" }
            }
            return
        }
        if (DebugFlags.catchExceptions) {
            runCatching {
                super.onStop()
                _viewModelStorea?.clear()
                detachLifecycleObserver()
            }
            return
        }
        super.onStop()
        _viewModelStorea?.clear()
        detachLifecycleObserver()
    }
}
