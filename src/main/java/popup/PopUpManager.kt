package popup

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Which page pop-ups may show on: a page reports itself when it is shown and when it is hidden
 * or destroyed. The activity is held weakly.
 */
object PopUpManager {
    @Volatile
    var currentPage: String? = null
        private set
    private var pageActivity: WeakReference<Activity>? = null

    /** The activity of the page shown now, or null when none is shown. */
    val currentActivity: Activity?
        get() = pageActivity?.get()

    fun onPageShow(activity: Activity, pageName: String) {
        currentPage = pageName
        pageActivity = WeakReference(activity)
    }

    /** Only the page that is shown now can end its own showing. */
    fun onPageHide(pageName: String) {
        if (currentPage == pageName) {
            currentPage = null
            pageActivity = null
        }
    }
}
