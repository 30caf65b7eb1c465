/*
 * Contract for handling a possibly null API error with an optional fragment, returning a Boolean.
 */
package app.network.error

import android.content.Context
import androidx.fragment.app.Fragment
import com.norrira.ludochat.network.ApiError

interface ErrorHandler {
    fun handle(context: Context, error: ApiError?, liveFragment: Fragment?): Boolean
}
