/*
 * Topic tag with two names and a mutable selection flag.
 */
package com.norrira.ludochat.view.adapter

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled


/**
 * 话题标签模型
 */
data class TopicTagModel(val fID: Int, val fEnName: String, val fArName: String, var selected: Boolean = false) {
    /**
     * Computed on each read, so it follows the current flag: fArName when on, fEnName when off.
     */
    val tagName: String
        get() = if (appNameplateFeatureEnabled) {
            fArName
        } else {
            fEnName
        }
}
