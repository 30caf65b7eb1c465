package app.network.error

import android.content.Context
import androidx.fragment.app.Fragment
import com.norrira.ludochat.network.ApiError

/**
 * Shows the UI reaction to an API error in the given context; returns false when there is no
 * error to handle.
 */
interface AnalyticsReporter {
    fun handle(context: Context, apiError: ApiError?, liveFragment: Fragment?): Boolean
}
