/*
 * Wraps a nullable, mutable Country list in BaseApiBean, which is parameterized with HotCountry
 * itself.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.base.BaseApiBean

data class HotCountry(
    var data: MutableList<Country>? = null
): BaseApiBean<HotCountry>()
