package app.activityresult

import androidx.activity.result.ActivityResultRegistry

/**
 * An [ActivityResultRegistry] provider around which results can be dispatched to a registry.
 */
interface ActivityResultRegistryOwner {
    /**
     * Return the owner's [ActivityResultRegistry].
     *
     * @return The registry associated with the implementation
     */
    val activityResultRegistry: androidx.activity.result.ActivityResultRegistry
}
