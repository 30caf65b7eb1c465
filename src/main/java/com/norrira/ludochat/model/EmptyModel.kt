/*
 * An API bean with no fields of its own, typed to itself.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.base.BaseApiBean

class EmptyModel : BaseApiBean<EmptyModel>()
