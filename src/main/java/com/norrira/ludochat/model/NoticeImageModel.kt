package com.norrira.ludochat.model

//房间公告图片
data class NoticeImageModel(
    val noticeImage: String
)
