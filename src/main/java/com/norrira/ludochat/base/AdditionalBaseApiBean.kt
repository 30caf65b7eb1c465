/*
 * Holds an optional payload and optional extra data, with BaseApiBean's code handling.
 */
package com.norrira.ludochat.base

open class AdditionalBaseApiBean<T, D>(var data: T? = null, var additionalData: D? = null) :
    BaseApiBean<AdditionalBaseApiBean<T, D>>()
