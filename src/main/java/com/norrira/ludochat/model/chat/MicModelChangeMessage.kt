/*
 * Builds a chat message whose base text is one string resource with its
 * PlaceholderRegexes.xxxRegex placeholder filled by userName; display then goes through the shared
 * BaseCommonChatMessage path.
 */
package com.norrira.ludochat.model.chat

import android.content.Context
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.RegexReplaceRule
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.replaceRules

class MicModelChangeMessage(
    private val userName: String,
) : BaseCommonChatMessage() {
    override fun buildBaseSpannable(context: Context): CharSequence {
        return getString3(R.string.C_1520_0174).replaceRules(
            RegexReplaceRule(PlaceholderRegexes.xxxRegex, userName),
        )
    }
}
