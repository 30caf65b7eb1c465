/*
 * Extension functions that turn a banner into a page request: each fills a Bundle with the title,
 * the barid as a string, a rebuilt and normalized URL and the GIFT_RANK type, then hands it to the
 * lobby view's web page (WebDialog, which reads url and type from it).
 */
package com.norrira.ludochat.model

import android.os.Bundle
import app.core.SessionHub
import com.norrira.games.common.dialog.WebDialog
import com.norrira.ludochat.ext_fun.resolveUrl
import unnamed.UrlParamUtils

const val EXTYPE_ROOM = 1
const val EXTYPE_WEB = 0
const val TYPE_MEMBER_GROUP = 99
const val TYPE_ORDINARY = 0
const val TYPE_WEEK_GIFT = 1

fun BannerInfoModel.startGiftActivities() {
    val bundle = Bundle()
    bundle.putString("title", title)
    bundle.putString("id", barid.toString())
    // A null url stays null through both steps, so the bundle then holds a null url entry.
    val normalizedUrl = url?.let { it.resolveUrl() }?.let { UrlParamUtils.normalize(it) }
    bundle.putString("url", normalizedUrl)
    bundle.putString("type", "GIFT_RANK")
    SessionHub.getInstance().getLobbyView().navigateWithArgs(WebDialog::class.java, bundle)
}
fun BannerInfoModel.startGiftActivitiesWithRank(rankGiftId: Int) {
    val bundle = Bundle()
    bundle.putString("title", title)
    bundle.putString("id", barid.toString())
    val rawUrl = url?.let { it.resolveUrl() }
    // If adding rankGiftId throws, runCatching falls back to the normalized URL without it, so the
    // page still opens.
    val normalizedUrl = rawUrl?.let { UrlParamUtils.normalize(it) }?.let { normalized ->
        runCatching { UrlParamUtils.withParams(normalized, "rankGiftId" to rankGiftId.toString()) }.getOrElse { normalized }
    }
    bundle.putString("url", normalizedUrl)
    bundle.putString("type", "GIFT_RANK")
    SessionHub.getInstance().getLobbyView().navigateWithArgs(WebDialog::class.java, bundle)
}
