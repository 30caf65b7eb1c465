/*
 * Turns emoji tags in editable text into inline image spans, and finds or checks such tags. Each
 * public method runs EmojiFaceUtil.transformPattern over the text, strips a suffix from each match
 * and asks EmojiFaceUtil.getEmojiFaceByTag for a face name. A match whose name comes back null is
 * ignored. convertEmojiFaceTag then resolves that name to a drawable resource in the app package
 * and attaches an ImageSpan. No state is kept between calls.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan
import com.norrira.ludochat.utils.EmojiFaceUtil
import com.norrira.yallagames.StringDecoder

/**
 * Emoji 表情输入框辅助对象
 */
object EmojiEditTextHelper {

    /**
     * 根据转译后的标签获取 Emoji 图标名称
     *
     * @param transformedTag 转译后的标签
     * @return Emoji 图标名称，如果找不到则返回 null
     */
    private fun getEmojiFaceByTransformedTag(transformedTag: String): String? {
        // 去掉后缀，得到标签名称
        val tag = transformedTag.removeSuffix(StringDecoder.decode(""))

        // 在 EmojiFaceUtil 中根据标签名称获取 Emoji 图标名称
        return EmojiFaceUtil.getEmojiFaceByTag(tag)
    }

    /**
     * 将给定文本中的表情标签替换为实际的表情图标
     *
     * @param context 上下文对象
     * @param text 编辑文本
     * @param size 表情大小（像素）
     * @return 表情图标数量
     */
    fun convertEmojiFaceTag(context: Context, text: Spannable?, size: Int): Int {
        var emojiFaceNum = 0

        // 如果文本为空，则返回
        if (text == null) {
            // A null text yields 0 and leaves nothing to span.
            return emojiFaceNum
        }

        // 使用表情标签匹配器查找文本中的标签
        val emojiFaceTagMatcher = EmojiFaceUtil.transformPattern.matcher(text)

        // 获取文本中已存在的 ImageSpan 数量及其位置
        val existingImageSpans = text.getSpans(0, text.length, ImageSpan::class.java)
        // Records the starts of spans already present, so a repeated call does not add a second
        // span to a tag that is already converted.
        val existingImageSpanStarts = IntArray(existingImageSpans.size)
        for ((index, imageSpan) in existingImageSpans.withIndex()) {
            existingImageSpanStarts[index] = text.getSpanStart(imageSpan)
        }

        // 标记表情图标数量为已存在的 ImageSpan 数量
        emojiFaceNum = existingImageSpans.size

        // 替换文本中的表情标签为实际的表情图标
        while (emojiFaceTagMatcher.find()) {
            val emojiFaceTag = emojiFaceTagMatcher.group()
            // A match starting where an ImageSpan starts is skipped, because it was already
            // counted in the starting total.
            if (emojiFaceTagMatcher.start() in existingImageSpanStarts) {
                // 如果该位置已经存在表情图标，则跳过
                continue
            }
            val emojiFace = getEmojiFaceByTransformedTag(transformedTag = emojiFaceTag)
            if (emojiFace != null) {
                // 获取表情图标的资源 ID
                val emojiResourceId = context.resources.getIdentifier(
                    emojiFace.replace(StringDecoder.decode(""), ""),
                    StringDecoder.decode(""),
                    context.packageName
                )
                // getIdentifier returns 0 when no resource has that name, so the tag stays plain
                // text and is not counted.
                if (emojiResourceId > 0) {
                    // 如果找到表情图标，则增加计数
                    emojiFaceNum++

                    // 获取表情图标的 Drawable 对象，并设置大小
                    val drawable = context.resources.getDrawable(
                        emojiResourceId
                    )
                    // A Drawable's bounds start empty, so without this the span would draw
                    // nothing; the image is a size by size square.
                    drawable.setBounds(0, 0, size, size)

                    // 用 ImageSpan 替换表情标签
                    text.setSpan(
                        ImageSpan(drawable),
                        emojiFaceTagMatcher.start(),
                        emojiFaceTagMatcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // Counts every ImageSpan found at the start plus each new one, so 2 existing spans and 3
        // newly resolved tags give 5.
        return emojiFaceNum
    }

    /**
     * 查找给定文本中所有表情标签的位置范围
     *
     * @param text 输入文本
     * @return 每个表情标签的起止位置
     */
    fun findAllEmojiRange(text: CharSequence): List<Pair<Int, Int>> {
        // 使用表情标签匹配器查找文本中的标签
        val matcher = EmojiFaceUtil.transformPattern.matcher(text)

        val allEmojis = mutableListOf<Pair<Int, Int>>()

        // Only matches that resolve to a face are kept, as start and exclusive end pairs from
        // Matcher.
        while (matcher.find()) {
            val emojiTag = matcher.group()
            val emojiFace = getEmojiFaceByTransformedTag(transformedTag=emojiTag)
            if (emojiFace != null) {
                allEmojis.add(Pair(matcher.start(), matcher.end()))
            }
        }
        return allEmojis
    }

    /**
     * 判断输入字符是否为表情标签
     */
    fun isEmoji(chars: CharSequence) = getEmojiFaceByTransformedTag(chars.toString()) != null
}
