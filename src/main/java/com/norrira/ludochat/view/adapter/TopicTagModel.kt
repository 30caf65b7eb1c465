package com.norrira.ludochat.view.adapter

import com.norrira.ludochat.ext_fun.isAppFeatureOn

/**
 * 话题标签模型
 */
data class TopicTagModel(val fID: Int, val fEnName: String, val fArName: String, var selected: Boolean = false) {
    val tagName: String
        get() = if (isAppFeatureOn()) {
            fArName
        } else {
            fEnName
        }
}
