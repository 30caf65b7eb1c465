package com.norrira.match.integrate.athenaviproomservice.proto;

/**
 * Parameter type that sets apart the constructors of GetRoomListRequest and its Builder which
 * the two call on each other; only ever passed as null.
 */
final class ProtoStubKappa {
    private ProtoStubKappa() {
    }
}
