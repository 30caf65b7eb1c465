/*
 * Empty marker interface; InterceptorChain.connection() returns it, and it declares no members.
 */
package com.squareup.okhttp;

public interface Connection {
}
