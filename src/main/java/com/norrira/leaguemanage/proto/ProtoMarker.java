/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.norrira.leaguemanage.proto;

public final class ProtoMarker {
}
