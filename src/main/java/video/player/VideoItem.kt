/*
 * Describes one video to play: its file path, loop count and scale type.
 */
package video.player

import com.ss.ugc.android.alpha_player.model.ScaleType

data class VideoItem(var filePath: String, var loopCount: Int = 0, var scaleType: ScaleType =
    ScaleType.ScaleAspectFill)
