package com.norrira.ludochat.view_model

// 图片原始 URL 与追加尺寸后的 URL
data class ImageUrlInfo(val originalUrl: String, val appendSizeUrl: String)
