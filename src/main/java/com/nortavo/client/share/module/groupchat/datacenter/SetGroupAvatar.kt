/*
 * Keeps a group's avatar in step with the member image URLs it is built from. If the stored URL
 * list already matches, or the existing avatar carries a matching md5 of the URLs, it uploads
 * nothing. Otherwise it combines the images, embeds that md5 and uploads the result. When the
 * upload succeeds, it sets the URL on the server, saves the avatar and list locally and notifies
 * the event listeners.
 */
package com.nortavo.client.share.module.groupchat.datacenter

import com.nortavo.client.share.base.FILE_DOMAIN
import com.nortavo.client.share.base.avatar.AvatarCombiner
import com.nortavo.client.share.base.avatar.embedAvatarMd5
import com.nortavo.client.share.base.avatar.md5OfUrls
import com.nortavo.client.share.base.avatar.readEmbeddedAvatarMd5
import com.nortavo.client.share.di.apiDataSource
import com.nortavo.client.share.di.groupChatDB
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.groupchat.inf.IGroupChatAvatarUploadCallback
import com.nortavo.client.share.module.groupchat.withFileHttp

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

internal suspend fun setGroupAvatar (urlList: List<String>, groupId: Long) {
    val md5Url = md5OfUrls(urlList)
    val localGroupInfo = groupChatDB.getGroupInfo(groupId = groupId)
    // The check compares comma-joined strings, so order counts: ["a","b"] against a stored "b,a"
    // falls through to the next check.
    if (localGroupInfo != null && localGroupInfo.urlList == urlList.joinToString(",")
        && !localGroupInfo.avatar.isNullOrEmpty()) {
        logger.v(GroupChatDataCenter.TAG, "群头像无需更新。。。$groupId")
        return
    } else if (localGroupInfo != null && !localGroupInfo.avatar.isNullOrEmpty()) {
        // Reads the md5 that an earlier upload embedded in the current avatar image.
        val currentMd5 = readEmbeddedAvatarMd5(localGroupInfo.avatar!!.withFileHttp())
        logger.v(
            GroupChatDataCenter.TAG,
            "已有群头像隐写md5:$currentMd5 当前md5:$md5Url $groupId"
        )
        if (currentMd5 == md5Url) {
            logger.v(GroupChatDataCenter.TAG, "群头像组合一致,跳过上传。。。$groupId")
            groupChatDB.updateGroupAvatarList(groupId, urlList.joinToString(","))
            return
        }
    }
    logger.v(GroupChatDataCenter.TAG, "合成头像。。。$urlList")
    val bitmapBytes = AvatarCombiner.combine(urlList, 200)
    logger.v(GroupChatDataCenter.TAG, "合成头像成功。。。")
    // If the combined bytes are null or empty, the call ends with nothing uploaded and nothing
    // stored.
    if (bitmapBytes?.isNotEmpty() == true) {
        // If embedding returns null, the plain image is uploaded, so the md5 check above will not
        // match it on a later call.
        val finalBytes = embedAvatarMd5(bitmapBytes, md5Url) ?: bitmapBytes
        ludoPlatform.uploadGroupChatAvatar(finalBytes, object : IGroupChatAvatarUploadCallback {
            override fun onSuccess(url: String) {
                logger.v(GroupChatDataCenter.TAG, "上传群头像成功${url}")
                // Relative paths are resolved against the file domain
                var finalUrl = url
                // Any URL containing "http" is kept as it is; "x/a.png" and "/x/a.png" both become
                // FILE_DOMAIN + "/x/a.png".
                if (!url.contains("http")) {
                    if (url.startsWith("/")) {
                        finalUrl = FILE_DOMAIN + url
                    } else {
                        finalUrl = "$FILE_DOMAIN/${url}"
                    }
                }
                // onSuccess is not a suspend function, so the server and database updates run in
                // avatarScope and finish after setGroupAvatar has returned.
                GroupChatDataCenter.avatarScope.launch {
                    logger.v(GroupChatDataCenter.TAG, "开始设置群头像$groupId......$url")
                    try {
                        val myGroup = apiDataSource.setGroupUrl(groupId, url)
                        logger.v(GroupChatDataCenter.TAG, "设置群头像返回$url...${myGroup}")
                        groupChatDB.updateGroupAvatar(groupId, finalUrl)
                        groupChatDB.updateGroupAvatarList(groupId, urlList.joinToString(","))
                        GroupChatDataCenter.eventListenerList.forEach { it.refreshSessionEvent() }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        logger.e(GroupChatDataCenter.TAG, "设置群头像失败: ${e.message}")
                    }
                }
            }

            override fun onFail(code: Int) {}
        })
    }
}
