/*
 * Stores the game-touch switch from a JSON config string in shared preferences under
 * sp_game_touch_enable.
 */
package com.norrira.yallagames.manage.config

import app.config.handler.ConfigHandler
import app.util2.JsonUtils
import com.norrira.game.base.utils.Sputils
import java.io.Serializable

class GameTouchConfigConsumer : ConfigHandler() {
    /**
     * Returns true only when parsing yields an object. A parse giving null stores false and
     * returns false, while a non-string or empty value writes nothing and returns false.
     */
    override fun apply(configValue: Any?): Boolean{
        val enableStr = (configValue as? String)?:""
        if (enableStr.isNotEmpty()) {
            val enable = JsonUtils.fromJson<GameTouchStatus>(enableStr, GameTouchStatus::class.java)
            enable?.let {
                Sputils.putEncodedApply("sp_game_touch_enable", it.openStat)
                return true
            }?:run {
                Sputils.putEncodedApply("sp_game_touch_enable", false)
            }
        }
        return false
    }

    /**
     * openStat is the only field read, and it is stored as is.
     */
    data class GameTouchStatus(val openStat: Boolean): Serializable
}
