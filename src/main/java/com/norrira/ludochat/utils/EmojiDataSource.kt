/*
 * Loads emoji face definitions from a bundled JSON asset, keeps a tag-to-file-name map and
 * publishes the list through LiveData, and turns bracketed tags (one uppercase letter and three
 * digits) in text into image spans. getFileName calls loadEmojiFaces whenever the map is empty, so
 * buildEmojiSpannable works without an explicit load call. Each matched tag resolves to a raw
 * resource named after its file name without the .png extension; tags with no mapping or no
 * resource stay as plain text.
 */
package com.norrira.ludochat.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.lifecycle.MutableLiveData
import app.util2.AppContextHolder
import app.util2.JsonUtils
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.model.EmojiData
import java.io.IOException
import java.util.regex.Pattern

object EmojiDataSource {
    private val emojiFileMap = HashMap<String, String>()
    private val defaultEmojiSize = dpToPxInt(20)
    private val emojiTagPattern: Pattern = Pattern.compile("\\[[A-Z][0-9]{3}\\]")
    private val transformedTagPattern: Pattern = Pattern.compile("\\[[A-Z][0-9]{3}\\]_")
    val emojiColumns = 12
    val emojiRows = 13
    internal val emojiFaces = MutableLiveData<List<EmojiData.EmojiFace>>()
    fun getFileName(emojiTag: String): String? {
        // An empty map means nothing has loaded yet, or the last read threw an IOException before
        // filling the map, so both cases retry the asset read.
        if (emojiFileMap.isEmpty()) {
            loadEmojiFaces()
        }
        return emojiFileMap[emojiTag]
    }


    internal fun loadEmojiFaces(): List<EmojiData.EmojiFace> {
        val assets = AppContextHolder.getContext().assets
        try {
            val localIs = assets.open("app/emoji_face.json")
            val size = localIs.available()
            val bytes = ByteArray(size)
            localIs.read(bytes)
            val json = String(bytes)
            val emojiFaces = JsonUtils.parseList(
                json,
                EmojiData.EmojiFace::class.java
            )
            localIs.close()
            emojiFaces!!.forEach {
                it.type = 1
            }
            // postValue lets this run off the main thread, and observers receive the list on a
            // later main-thread pass rather than immediately.
            this.emojiFaces.postValue(emojiFaces)
            emojiFileMap.clear()
            emojiFaces.forEach {
                emojiFileMap[it.faceTag] = it.fileName
                // Each face also gets its tag with a trailing underscore, e.g. [A001] becomes
                // [A001]_.
                it.transformedFaceTag = it.faceTag + "_"
            }
            return emojiFaces

        } catch (e: IOException) {
            return emptyList()
        }
    }

    fun buildEmojiSpannable(text: CharSequence, emojiSize: Int = defaultEmojiSize): SpannableString {
        val spannableString = SpannableString(text)
        val matcher = emojiTagPattern.matcher(text)
        val context = AppContextHolder.getContext()!!
        while (matcher.find()) {
            val emojiTag = matcher.group()!!
            val fileName = getFileName(emojiTag)
            if (fileName != null) {
                // A file name face01.png looks up raw/face01; getIdentifier returns 0 when no such
                // resource exists, which the check below skips.
                val resId = context.resources.getIdentifier(fileName.replace(".png", ""), "raw", context.packageName)
                if (resId > 0) {
                    val drawable: Drawable = getMirroredDrawable(resId)
                    // Square bounds of emojiSize pixels; the default is 20dp converted to pixels
                    // at object creation.
                    drawable.setBounds(0, 0, emojiSize, emojiSize)
                    // The span replaces exactly the characters of the matched tag, so the tag text
                    // itself is drawn as the image.
                    spannableString.setSpan(
                        ImageSpan(drawable),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                }
            }
        }
        return spannableString
    }
}
