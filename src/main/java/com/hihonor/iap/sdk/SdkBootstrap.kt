/*
 * Starts following the app's activities so that the SDK knows the one in front.
 */
package com.hihonor.iap.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Registers itself once as the app's activity lifecycle listener and holds the resumed activity
 * weakly. getForegroundActivity returns that activity while it is resumed, and null once it pauses
 * or is collected. Only the resume and pause callbacks do anything.
 */
object SdkBootstrap : Application.ActivityLifecycleCallbacks {
    private var foreground: WeakReference<Activity>? = null
    private var started = false

    fun start(application: Application) {
        // The started flag keeps a second start call from registering the callbacks twice.
        if (!started) {
            started = true
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    fun getForegroundActivity(): Activity? = foreground?.get()

    override fun onActivityResumed(activity: Activity) {
        foreground = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only if the pausing activity is the tracked one, so a late pause of an older
        // activity doesn't wipe out a newer one.
        if (foreground?.get() === activity) {
            foreground = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
