/*
 * Turns a room-server error code and two strings into the user-facing text returned by message,
 * recomputed on every read. Code 4071 puts serverMessage into the XXX slot of localMessage. Code
 * 4074 reads serverMessage as a JSON array of user ids and puts the matching friends' nicknames
 * there. Any other code returns localMessage unchanged.
 */
package com.nortavo.client.share.common.net.exception

import com.nortavo.client.share.common.data.jsonFormatter
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray

/**
 * Room server error; [message] fills the "XXX" placeholder of [localMessage] for some codes.
 * */
class RoomServerException(val code: Int, private val localMessage: String, val serverMessage: String) : Exception() {
    override val message: String
        get() {
            when(code){
                4071->{
                    return localMessage.replace("XXX", serverMessage);
                }
                4074->{
                    var ids: JsonArray?
                    try {
                        ids = jsonFormatter.parseToJsonElement(serverMessage).jsonArray
                    } catch (e: Exception) {
                        // Text that does not parse, or is not an array, leaves ids null, so XXX is
                        // replaced by an empty string.
                        ids = null
                    }

                    var nickNames = ""
                    ids?.forEachIndexed { indexToUserId, item ->
                        val userId = try {
                            // A JSON number such as 42 prints as "42" and parses. A quoted string
                            // or a non-number fails here and becomes 0, which skips the friend
                            // lookup.
                            item.toString().toLong()
                        } catch (e: Exception) {
                            0L
                        }
                        val friend: Friends? = if (userId != 0L) ludoPlatform.getFriend(userId) else null
                        if (friend != null) {
                            nickNames += if (indexToUserId == ids.size - 1) {
                                friend.nickName
                            } else {
                                "${friend.nickName},"
                            }
                        }
                    }
                    // Removes the comma left when the final id has no matching friend. For
                    // example, ids [11,22,33] with 33 unknown give "n11,n22," and become
                    // "n11,n22".
                    if (nickNames.endsWith(",")) {
                        nickNames = nickNames.substring(0, nickNames.length - 1)
                    }
                    return localMessage.replace("XXX", nickNames);
                }
                else->{
                    return localMessage
                }
            }
        }
}
