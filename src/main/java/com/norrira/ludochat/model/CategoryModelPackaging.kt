/*
 * Wraps an API response whose data is a nullable list of tags.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.base.BaseApiBean

class CategoryModelPackaging(val data: List<CategoryModel>? = null) :
		BaseApiBean<CategoryModelPackaging>()
