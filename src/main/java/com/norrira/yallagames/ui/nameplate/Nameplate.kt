/*
 * Models one nameplate item with locale-specific animated and static image URLs, descriptions,
 * unlock progress and a display position, and plays it into an SVGA view. Both getDescContent and
 * playOn pick the Arabic or English fields by checking LocaleUtils.isArabic at call time. playOn
 * installs a PlayCallback that shows a fallback drawable on parse errors, then shows a static
 * image, plays at once, or defers playback until the view attaches. equals and hashCode are
 * written by hand so the mutable selected flag counts and isTimeLimit does not, and compareTo
 * fixes the list order.
 */
package com.norrira.yallagames.ui.nameplate

import androidx.annotation.DrawableRes
import com.norrira.games.common.view.svga.LudoSVGAView
import java.io.Serializable
import app.util2.LocaleUtils
import com.opensource.svgaplayer.SVGADrawable
import app.event3.AbstractPlayCallback
import app.event3.PlayOptions

data class Nameplate(
    val id: Int,
    val engUrl: String?,
    val engStaticUrl: String?,
    val arbUrl: String?,
    val arbStaticUrl: String?,
    val labelUrl: String?,
    val engDesc: String?,
    val arbDesc: String?,
    var position: Int,
    val activityId: Int,
    val activityUrl: String?,
    val locked: Boolean,
    val currentNum: Long,
    val totalNum: Long,
    val expireTime: Long,
    @Deprecated("配置时效不再显示")
    val totalValidTime: Int,
    val unlockTime: Long,
    val unlockCount: Int,
    val isTop: Boolean,
    val isTimeLimit: Boolean
) : Serializable, Comparable<Nameplate> {

    /**
     * Declared in the body, so a data class's generated members would skip it; the hand-written
     * equals and hashCode include it instead.
     */
    var selected = false

    //是否使用中
    val used: Boolean
        get() = position > 0

    //get描述
    fun getDescContent(isMe: Boolean): String? {
        // Example with totalNum 5 and currentNum 2, own locked item, text "Win X/X (X/X)": "(X/X)"
        // is removed first, then "X/X" becomes "2/5", giving "Win 2/5". Removing the bracketed
        // form first keeps it from becoming a second "(2/5)". Otherwise "X/X" becomes "5". A null
        // description stays null.
        var descContent = if (LocaleUtils.isArabic()) arbDesc else engDesc
        if (totalNum > 0) {
            descContent = if (isMe && locked) {
                descContent?.replace("(X/X)", "")
                    ?.replace("X/X", "$currentNum/$totalNum")
                    ?.trim()
            } else {
                descContent?.replace("X/X", totalNum.toString())
                    ?.trim()
            }
        } else {
            // With no total, placeholders are left in place and the text is only trimmed.
            descContent = descContent?.trim()
        }
        return descContent
    }

    //是不是默认铭牌
    val isDefault: Boolean
        get() = id == 0

    //播放铭牌
    fun playOn(view: LudoSVGAView?, @DrawableRes errorResourceId: Int = 0) {
        // A new option is built on each call, and force reload is set so the URL is fetched again
        // instead of reusing earlier playback.
        val playOption = PlayOptions()
        playOption.setParseCallback(PlayCallback(errorResourceId, view))
        playOption.setForceReload(true)
        view?.setSVGAPlayOption(playOption)
        val isArabic = LocaleUtils.isArabic()
        val staticUrl = if (isArabic) arbStaticUrl else engStaticUrl
        val url = if (isArabic) arbUrl else engUrl
        // A null or empty animated URL means only the static image is shown, with the error
        // drawable as fallback.
        if (url.isNullOrEmpty()) {
            view?.showImage(staticUrl, errorResourceId)
        } else {
            view?.setStaticUrl(staticUrl)
            // A detached view cannot play now, so it is told to resume on attach with the source
            // preset. A null view makes every step a no-op.
            if (view?.isAttachedToWindow == true) {
                view.play(url, playOption)
            } else {
                view?.setResumeOnAttach(true)
                view?.setSource(url)
            }
        }
    }

    class PlayCallback(
        @DrawableRes private val errorResourceId: Int,
        private val view: LudoSVGAView?
    ) : AbstractPlayCallback() {

        override fun onStartParse() {

        }

        override fun onParseEnd() {

        }

        /**
         * An errorResourceId of 0 means no fallback, so a failed parse leaves the view unchanged.
         */
        override fun onParseError() {
            if (errorResourceId != 0) {
                view?.setImageResource(errorResourceId)
            }
        }

        override fun onReadyStartAnimation(drawable: SVGADrawable) {
            super.onReadyStartAnimation(drawable)
        }
    }

    // selected 参与比较，isTimeLimit 不参与
    override fun equals(other: Any?): Boolean {
        // Only objects of the exact same runtime class can be equal; subclasses never match.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Nameplate

        if (id != other.id) return false
        if (position != other.position) return false
        if (activityId != other.activityId) return false
        if (locked != other.locked) return false
        if (currentNum != other.currentNum) return false
        if (totalNum != other.totalNum) return false
        if (expireTime != other.expireTime) return false
        if (totalValidTime != other.totalValidTime) return false
        if (unlockTime != other.unlockTime) return false
        if (unlockCount != other.unlockCount) return false
        if (isTop != other.isTop) return false
        if (selected != other.selected) return false
        if (engUrl != other.engUrl) return false
        if (engStaticUrl != other.engStaticUrl) return false
        if (arbUrl != other.arbUrl) return false
        if (arbStaticUrl != other.arbStaticUrl) return false
        if (labelUrl != other.labelUrl) return false
        if (engDesc != other.engDesc) return false
        if (arbDesc != other.arbDesc) return false
        if (activityUrl != other.activityUrl) return false

        return true
    }

    /**
     * Mixes the same fields as equals with multiplier 31, leaving out isTimeLimit, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + position
        result = 31 * result + activityId
        result = 31 * result + locked.hashCode()
        result = 31 * result + currentNum.hashCode()
        result = 31 * result + totalNum.hashCode()
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + totalValidTime
        result = 31 * result + unlockTime.hashCode()
        result = 31 * result + unlockCount
        result = 31 * result + isTop.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + (engUrl?.hashCode() ?: 0)
        result = 31 * result + (engStaticUrl?.hashCode() ?: 0)
        result = 31 * result + (arbUrl?.hashCode() ?: 0)
        result = 31 * result + (arbStaticUrl?.hashCode() ?: 0)
        result = 31 * result + (labelUrl?.hashCode() ?: 0)
        result = 31 * result + (engDesc?.hashCode() ?: 0)
        result = 31 * result + (arbDesc?.hashCode() ?: 0)
        result = 31 * result + (activityUrl?.hashCode() ?: 0)
        return result
    }

    //Nameplate
//    1.Default为第一个
//    2.已解锁的永远在前面
//    3.置顶的在前面
//    4.其次按照id降序
    override fun compareTo(other: Nameplate): Int {
        // Each branch orders "true first" by swapping operands, except locked, where false sorts
        // first. Example: the default sorts before everything, then unlocked before locked, then
        // top before non-top, and ids 7 and 3 sort as 7, then 3.
        return when {
            isDefault != other.isDefault ->
                other.isDefault.compareTo(isDefault)
            locked != other.locked ->
                locked.compareTo(other.locked)
            isTop != other.isTop ->
                other.isTop.compareTo(isTop)
            else ->
                other.id.compareTo(id)
        }
    }

    companion object {
        /**
         * Id 0 makes isDefault true, position 0 leaves used false, and it is unlocked and marked
         * top.
         */
        val default = Nameplate(
            0, "", "", "", "",
            null, "", "", 0, 0, null, false, 0, 0,
            0, 0, 0, 0, true, false
        )
    }

}
