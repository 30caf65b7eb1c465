package com.norrira.match.integrate.athenaviproomservice.proto;

/**
 * Parameter type that sets apart the constructors of GetRoomListResponse and VipRoomCommonResponse
 * and their Builders which each calls on the other; only ever passed as null.
 */
final class AccessMarker {
    private AccessMarker() {
    }
}
