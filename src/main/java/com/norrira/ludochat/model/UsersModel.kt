/*
 * Response wrapper whose optional data field holds a list of user info records.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.base.BaseApiBean

data class UsersModel(val data: List<UserInfoModel>? = null): BaseApiBean<UsersModel>()
