/*
 * Wraps a single string payload in BaseApiBean, parameterised by its own type.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.base.BaseApiBean

class UpgradeResultModel(val data: String) :BaseApiBean<UpgradeResultModel>()
