/*
 * Holds a request outcome: a success flag, an optional error and optional data.
 */
package com.norrira.ludochat.network

data class ApiResult<T>(
  val isSuccess: Boolean = true,
  val apiError: ApiError? = null,
  val data: T? = null,
)
