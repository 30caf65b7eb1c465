/*
 * Joins "giftPoint", selfUid, the tag id and LocaleUtils.getLayoutType() into one key, with no
 * separators.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager
import com.norrira.game.base.utils.LocaleUtils

class GiftPointSpKey(private val tagId: Int) : () -> String {

    override fun invoke(): String =
        "giftPoint" + AccountManager.selfUid + tagId + LocaleUtils.getLayoutType()

}
