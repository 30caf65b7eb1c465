/*
 * Callback contract reporting a URL on success or an integer code on failure.
 */
package com.nortavo.client.share.module.groupchat.inf

interface IGroupChatAvatarUploadCallback {
    fun onSuccess(url: String)
    fun onFail(code: Int)
}
