package theme

import androidx.compose.ui.graphics.Color

/**
 * The fixed colours of the room's compose cards (view/HotRecommend): light text on the dark card,
 * a dark pill behind the online count, and the go-room button's brown text with the yellow stroke
 * of the room's yellow buttons (color_a60, room_color_FFF08B).
 */
object AppColors {
    val white = Color(0xFFFFFFFF)
    val black = Color(0x80000000)
    val avatarBorder = Color(0xFFFFFFFF)
    val rhythmBar = Color(0xFF61F2CA)
    val onlineText = Color(0xFFFFFFFF)
    val goRoomText = Color(0xFFAA6600)
    val goRoomStroke = Color(0xFFFFF08B)
    val countdownText = Color(0xFFFFF08B)
}
