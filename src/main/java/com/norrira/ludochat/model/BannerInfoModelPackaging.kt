/*
 * Wraps a list of banner info models in the shared API response bean.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.base.YlApiBean

class BannerInfoModelPackaging : YlApiBean<List<BannerInfoModel>>()
