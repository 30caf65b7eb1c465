package com.norrira.ludochat.model

import com.norrira.ludochat.base.ApiResponse

/**
 * 包装类
 * - 接口返回的是一个包含 [com.norrira.ludochat.model.RoomInfoModel] 列表
 */
class RoomInfoModelPackaging : ApiResponse<List<RoomInfoModel>>()
