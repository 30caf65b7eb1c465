/*
 * Wraps log tag strings in an inline value class, so that tags are a separate type from plain
 * strings. The companion object holds the fixed set of named tags that callers pass to the logger.
 */
package analytics

@JvmInline
value class RoomTag2(val value: String) {

    companion object {
        val youtubeVideo = RoomTag2("RoomYoutubeVideo")
        val monsterGame = RoomTag2("RoomMonsterGame")
        /**
         * The socket tags use the MineLor prefix, not the Room prefix the other tags use.
         */
        val socketPre = RoomTag2("MineLorPre")
        val socketOld = RoomTag2("MineLorOld")
        val socketParse = RoomTag2("MineLorParse")
        val rtc = RoomTag2("RoomRtc")
        val leaveRtc = RoomTag2("RoomLeaveRtc")
        val domainSwitch = RoomTag2("RoomDomainSwitch")
        val httpExceptionError = RoomTag2("RoomHttpExceptionError")
        val imageUpload = RoomTag2("RoomImageUpload")
        val imageDownloadFail = RoomTag2("RoomImageDownloadFail")
        val padDownload = RoomTag2("RoomPadDownload")
        val theme = RoomTag2("RoomTheme")
        val webView = RoomTag2("RoomWebView")
        val initShopConfig = RoomTag2("RoomInitShopConfig")
        val message100171 = RoomTag2("RoomMessage100171")
        val loginError = RoomTag2("RoomLoginError")
        val loginErrorUnknown = RoomTag2("RoomLoginErrorUnknown")
        val general = RoomTag2("RoomGeneral")
    }

}
