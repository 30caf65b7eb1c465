/*
 * Final class with no members, produced by InterceptorChain.proceed() for a request.
 */
package com.squareup.okhttp;

public final class Response {
}
