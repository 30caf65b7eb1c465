package com.norrira.ludochat.model

/**
 * 聊天室消息上报数据类
 * - AccountId:当前房间房主
 * - MsgContent: 举报信息
 * - IsReport: 房主是否收到推送
 * - Type: 1图片2文本
 * - targetAccountName： 被举报人姓名
 * - msgId：举报消息ID
 */
data class ReportChatMsgModel(
    val AccountId: Long?,
    val MsgContent:String,
    val IsReport:Int,
    val Type:Int,
    val targetAccountName:String = "",
    var msgId:String?
)
