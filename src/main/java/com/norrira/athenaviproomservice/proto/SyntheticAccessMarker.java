package com.norrira.athenaviproomservice.proto;

/**
 * Parameter type that sets apart the constructors of TyrVipRoomStartResponse and its Builder which
 * the two call on each other; only ever passed as null.
 */
final class SyntheticAccessMarker {
    private SyntheticAccessMarker() {
    }
}
