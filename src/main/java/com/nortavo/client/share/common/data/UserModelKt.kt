/*
 * Copies, search-filters and selection-marks lists of user models, and maps Friends to UserModel
 * and UserModel to SharedPlayer.
 */
package com.nortavo.client.share.common.data

import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Shallow per-element copy, so setting isSelect on the result leaves the source users unchanged.
 */
fun List<UserModel>.copy(): List<UserModel> {
    return this.map { it.copy() }
}

fun List<UserModel>.filterBySearchText(searchText: String?): List<UserModel> {
    // Empty or null text returns this list; nickname match ignores case, prettyId matches as a
    // digit substring, e.g. "23" matches 1234.
    return if (searchText.isNullOrEmpty()) this else this.filter {
        it.nickName.lowercase().contains(searchText.lowercase())
                || it.prettyId.toString().contains(searchText)
    }
}

fun Flow<List<UserModel>>.filterBySearchText(searchText: String?): Flow<List<UserModel>> {
    return map { it ->
        it.filterBySearchText(searchText)
    }
}

fun List<UserModel>.restoreSelectedUsers(selectedIds: List<Long>): List<UserModel> {
    // Mutates in place; an empty id list leaves all isSelect flags as they were instead of
    // clearing them.
    if (selectedIds.isNotEmpty()) {
        for (user in this) {
            user.isSelect = selectedIds.contains(user.idx)
        }
    }
    return this
}

fun UserModel.toSharedPlayer(): SharedPlayer {
    return SharedPlayer(
        idx = idx,
        name = nickName,
        headImg = faceUrl,
        faceId = faceId,
        level = level,
        prettyId = prettyId
    )
}

fun Friends.toUserModel(defaultSelected: Boolean = false): UserModel {
    return UserModel(
        idx = idx,
        prettyId = prettyId,
        nickName = nickName,
        faceUrl = faceUrl,
        level = level,
        faceId = frameId,
        defaultSelected = defaultSelected
    )
}
