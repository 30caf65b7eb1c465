package com.norrira.ludochat.model

import com.norrira.ludochat.model.feedback.IMicModelFeedbackData
import com.norrira.ludochat.ui.dialog.RoomFeedbackType

/**
 * 房间反馈模型类
 * @property feedbackType 反馈类型
 * @property categoryName 类别名称
 * @property categoryStatus 类别状态
 * @property micPosList 包括的麦位列表,可选,默认为null
 */
data class RoomFeedbackModel(
    val feedbackType: RoomFeedbackType,
    val categoryName: String,
    var categoryStatus: Boolean,
    var micPosList: List<IMicModelFeedbackData>? = null
)
