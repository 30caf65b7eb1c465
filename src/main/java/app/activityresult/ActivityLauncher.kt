/*
 * Abstract typed launcher: launch forwards to launchWithOptions with null options, and subclasses
 * supply the actual launch, its contract and unregistration.
 */
package app.activityresult

import app.activityresult.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

abstract class ActivityLauncher<I> {
    open fun launch(input: I) {
        launchWithOptions(input, null)
    }

    abstract fun launchWithOptions(input: I, options: ActivityOptionsCompat?)

    abstract fun getContract(): ActivityResultContract<I, *>

    abstract fun unregister()
}
