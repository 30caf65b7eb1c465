/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.norrira.hallsocket2.proto;

public final class ProtoMarker {
}
