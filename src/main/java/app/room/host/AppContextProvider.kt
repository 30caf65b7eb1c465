/*
 * Exposes two Android contexts, a nullable RoomService and theme resource lookup by id, and
 * inherits page-state observation.
 */
package app.room.host

import android.content.Context

import com.norrira.games.common.base.PageStateObservable
import com.norrira.ludochat.service.RoomService

interface AppContextProvider: PageStateObservable {
    val context: Context
    val applicationContext2: Context
    val roomService: RoomService?
    fun getThemeResource(themeId:Int): Int
}
