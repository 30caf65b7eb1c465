/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.norrira.athenaviproomservice.proto;

public final class Presenter {
}
