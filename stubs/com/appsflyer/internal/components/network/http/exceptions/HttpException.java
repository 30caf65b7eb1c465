// Replacement of the AppsFlyer SDK's HttpException, written from the project's calls: an HTTP failure (the project only tests
// for this type).
package com.appsflyer.internal.components.network.http.exceptions;

import java.io.IOException;

public class HttpException extends IOException {
    public HttpException(String message) {
        super(message);
    }
}
