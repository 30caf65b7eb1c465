package com.nortavo.client.share.common.data

/**
 * Mode of one user chat list row; NOMAL is the plain, non-selecting mode.
 */
enum class CPUserListItemType {
    NOMAL, //用户聊天项，普通模式
    SELECTED, //用户聊天项，选择模式
    SELECTEDADD, //用户聊天项，例如选择成员-新增用户
    SELECTEDDDELETE, //用户聊天项，例如选择成员-剔除用户
    SENDSINGLE, //用户聊天项，单选
    SENDGROUP, //用户聊天项，多选
}
