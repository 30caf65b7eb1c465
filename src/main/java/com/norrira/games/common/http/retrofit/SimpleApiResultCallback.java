/*
 * Shorthand ApiResultCallback whose result type is ApiResult<T> with payload T.
 */
package com.norrira.games.common.http.retrofit;

import com.norrira.games.common.entity.ApiResult;

public class SimpleApiResultCallback<T> extends ApiResultCallback<ApiResult<T>, T> {

}
