/*
 * Interceptor contract: read the current request, proceed with one, or get the connection.
 */
package com.squareup.okhttp;

import java.io.IOException;

public interface InterceptorChain {
    Request request();

    Response proceed(Request request) throws IOException;

    Connection connection();
}
