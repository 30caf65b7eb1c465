/*
 * Room screen host: a lifecycle owner and page-state host that exposes an optional room service,
 * theme colour lookup, and application and host contexts.
 */
package app.broadcast

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.norrira.games.common.base.PageStateObservable
import com.norrira.ludochat.service.RoomService

interface RoomHost : PageStateObservable, LifecycleOwner {
    val roomService: RoomService?

    fun resolveThemeColor(themeId: Int): Int

    val appContext: Context

    val hostContext: Context
}
