/*
 * Orders group messages by their created_at value, smallest first, through compareValues.
 */
package com.nortavo.client.share.database

import com.nortavo.groupchat.proto.GroupMessage

class CreatedAtComparator<T> : Comparator<GroupMessage> {

    override fun compare(
        a: GroupMessage,
        b: GroupMessage,
    ): Int = compareValues(a.created_at, b.created_at)
}
