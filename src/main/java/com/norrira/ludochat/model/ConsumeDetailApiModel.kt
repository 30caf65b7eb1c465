/*
 * API reply carrying a list of consume detail rows plus an additionalData integer.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.base.BaseApiBean

class ConsumeDetailApiModel (
    val additionalData: Int,
    val data: List<ConsumeDetailModel>
): BaseApiBean<ConsumeDetailApiModel>()
