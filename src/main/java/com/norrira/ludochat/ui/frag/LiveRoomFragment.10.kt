/*
 * Members of LiveRoomFragment from another version, kept apart from the built class: no caller
 * reads or calls any of them, and the types they use (helper.RoomHelper, the fragment's
 * roomDelegate, LevelRange, settings.SvgaPlayOption, refreshLevelSettings, ThemeMicHelper) stand
 * in no file. This piece stays out of the build (excludes.txt).
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.manager.component.theme.ThemeMicHelper
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.service.RoomServiceHolder
import helper.RoomHelper
import settings.SvgaPlayOption

class LiveRoomFragment {
    val videoCacheLazy = lazy { createRoomHelper() }

    fun updateRoomDelegate() {
        roomDelegate.update()
    }

    companion object {
        @JvmStatic
        fun onLevelSelected(fragment: LiveRoomFragment, value: Any?) {
            // Values that are not Int, or that fall outside LevelRange.range() (ends included),
            // change nothing, and no refresh happens for them. For example, value 4 sets primary
            // to 2 and secondary to 4, while value 1 sets primary to 1 and leaves secondary as it
            // was.
            if (value is Int) {
                val range = LevelRange.range()
                val first = range.first
                val last = range.last
                if (first <= value && value <= last) {
                    // From level 2 on, the primary setting stays at 2 and the secondary one takes the value.
                    if (value >= 2) {
                        val option = SvgaPlayOption
                        option.primaryLevel().set(2)
                        option.secondaryLevel().set(value)
                    } else {
                        SvgaPlayOption.primaryLevel().set(value)
                    }
                    // Runs only after a setting has been written, so the fragment rereads the new
                    // levels.
                    fragment.refreshLevelSettings()
                }
            }
        }

        fun createRoomHelper(): RoomHelper {
            return RoomHelper()
        }

        /**
         * Builds the mic state through ThemeMicHelper.createState from the model, both resource
         * strings and the index.
         */
        fun applyThemeMicState(
            model: MicModel,
            firstRes: String?,
            secondRes: String?,
            index: Int,
            current: RoomServiceHolder
        ): RoomServiceHolder {
            return ThemeMicHelper.createState(model, firstRes, secondRes, index)
        }
    }
}
