/*
 * Empty final class whose type only serves as a constructor-selecting marker argument.
 */
package com.norrira.athenaviproomservice.proto;

public final class ResourceUtil {
}
