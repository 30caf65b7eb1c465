/*
 * Wraps a room user found by a search keyword and yields the name and id with every
 * case-insensitive keyword match coloured. Both texts are built lazily and held by weak
 * references, so they are rebuilt if collected; the keyword is fixed, which keeps the cache valid.
 */
package com.norrira.ludochat.model

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.norrira.ludochat.R
import java.lang.ref.WeakReference
import com.norrira.ludochat.ext_fun.getColor

class SearchOnlineUserModel(val userModel: RoomUserModel, val keyword: String) {

    private var nameCache: WeakReference<CharSequence> = WeakReference(null)
    private var idCache: WeakReference<CharSequence> = WeakReference(null)

    private fun buildContent(targetStr: String, keyword: String): CharSequence {
        val ssb = SpannableStringBuilder(targetStr)

        if (keyword.isEmpty()) {
            return ssb
        }

        var startIndex = targetStr.indexOf(keyword, startIndex = 0, ignoreCase = true)
        while (startIndex >= 0) {
            ssb.setSpan(
                ForegroundColorSpan(getColor(R.color.room_color_F8B44A)),
                startIndex,
                startIndex + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Resuming at startIndex + 1 rather than past the match counts overlapping hits:
            // keyword "aa" in "aaa" colours ranges 0–2 and 1–3.
            startIndex =
                targetStr.indexOf(keyword, startIndex + 1, ignoreCase = true)
        }
        return ssb
    }

    private fun getRealUserId(): String {
        // Uses showID() when ludosurfing is 0 or prettyId is null; otherwise prettyId.
        return if (userModel.ludosurfing == 0 || userModel.prettyId == null) userModel.showID()
        else "${userModel.prettyId}"
    }

    fun getId(): CharSequence {
        var result = idCache.get()
        if (result == null) {
            val id = buildContent(getRealUserId(), keyword)
            // Appending keeps the id's spans, shifting highlighted ranges past the "ID:" prefix,
            // which stays uncoloured.
            result = SpannableStringBuilder("ID:").append(id)
            idCache = WeakReference(result)
        }

        return result
    }

    fun getName(): CharSequence {
        var result = nameCache.get()
        if (result == null) {
            result = buildContent(userModel.name ?: "", keyword)
            nameCache = WeakReference(result)
        }

        return result
    }

}
