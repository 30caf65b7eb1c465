/*
 * Maps the integer status codes carried in a protocol buffer schema to named Java constants, and
 * maps those constants back to integers. forNumber turns a number read from the wire into a
 * constant and returns null for any number it has no case for. getNumber returns the number a
 * constant was built with. The descriptor methods connect constants to reflection metadata:
 * getDescriptor takes the first enum type from Viproom's file descriptor, and getValueDescriptor
 * and valueOf(EnumValueDescriptor) pair constants with descriptor entries by position. Because of
 * that pairing by position, the declaration order of the constants matters and must follow the
 * descriptor's value order. internalValueMap lets the protobuf runtime reach forNumber through the
 * EnumLiteMap interface.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Implementing ProtocolMessageEnum lets message code read and write these constants through
 * getNumber and descriptor reflection instead of through ordinals or names.
 */
public enum VipStatus implements ProtocolMessageEnum {
    /**
     * Protobuf enum fields read as their zero-numbered value when unset, so an absent status
     * decodes to this constant rather than to null.
     */
    VIP_STATUS_UNDEFINED(0),
    VIP_STATUS_EXECUTE_SUCCESS(1),
    VIP_STATUS_DB_ERROR(2),
    VIP_STATUS_NO_MONEY(401),
    VIP_STATUS_ACCOUNT_BE_FROZEN(403),
    VIP_STATUS_JOIN_GAME_REPAIRS(1000),
    VIP_STATUS_JOIN_GAME_WRONG_ID(1001),
    VIP_STATUS_JOIN_GAME_NO_SPACE(1002),
    VIP_STATUS_JOIN_GAME_ALREADY_BEGUN(1003),
    VIP_STATUS_JOIN_GAME_ALREADY_IN(1004),
    VIP_STATUS_MATCH_GAME_FAILED(1100),
    VIP_STATUS_MATCH_GAME_FAILED_WRONG_INFO(1101),
    VIP_STATUS_MATCH_GAME_FAILED_REPAIRS(1102),
    VIP_STATUS_MATCH_GAME_FAILED_IN_MATCH(1103),
    VIP_STATUS_MATCH_GAME_FAILED_OUT_TIME(1104),
    VIP_STATUS_MATCH_GAME_FAILED_PLAYER_NUM(1105),
    VIP_STATUS_MATCH_GAME_FAILED_WRONG_ROOM(1106),
    VIP_STATUS_MATCH_GAME_FAILED_CLOSED(1107),
    VIP_STATUS_MATCH_CANCEL_FAILED(1200),
    VIP_STATUS_OUT_PLAYER_FAILED_WRONG_ID(1300),
    VIP_STATUS_WATCH_GAME_NO_ROOM(1400),
    VIP_STATUS_WATCH_GAME_WRONG_GAME(1401),
    VIP_STATUS_WATCH_GAME_PRIVATE(1402),
    VIP_STATUS_WATCH_GAME_ERROR(1403),
    VIP_STATUS_WATCH_GAME_MAX_NUM(1404),
    VIP_STATUS_WATCH_GAME_FORBIDDEN(1405),
    VIP_STATUS_WATCH_GAME_REENTRY(1406),
    VIP_STATUS_BACK_GAME_DISMISS(1500),
    VIP_STATUS_ROOM_DELETE_FAIL_RUNNING(1950),
    VIP_STATUS_ROOM_JOIN_FAIL_RUNNING(1951),
    VIP_STATUS_ROOM_JOIN_FAIL_NOT_EXIST(1952),
    VIP_STATUS_ROOM_DELETE_FAIL_NOT_OWNER(1953),
    VIP_STATUS_ROOM_JOIN_FAIL_FORBIDDEN(1954),
    VIP_STATUS_ROOM_JOIN_FAIL_FULL(1955),
    VIP_STATUS_ROOM_JOIN_FAIL_IN_ANOTHER_ROOM(1956),
    VIP_STATUS_ROOM_KICK_FAIL_NOT_OWNER(1957),
    VIP_STATUS_ROOM_JOIN_FAIL_NO_ROOM(1959),
    VIP_STATUS_ROOM_CREATE_FAIL_NOT_VIP(1961),
    VIP_STATUS_ROOM_JOIN_FAIL_NOT_VIP(1962),
    VIP_STATUS_ROOM_SEND_MSG_FAIL_TIME_LIMIT(1963),
    VIP_STATUS_ROOM_APPLY_FAIL_IN_GAME(1964),
    VIP_STATUS_ROOM_START_FAIL_IN_GAME(1965),
    VIP_STATUS_ROOM_START_FAIL_NO_SERVER(1966),
    VIP_STATUS_ROOM_START_FAIL_NO_MONEY(1967),
    VIP_STATUS_ROOM_START_FAIL_DB_ERROR(1968),
    VIP_STATUS_ROOM_START_FAIL_DB_UNKNOWN(1969),
    VIP_STATUS_ROOM_START_FAIL_WRONG_PLAYER_NUM(1970),
    VIP_STATUS_ROOM_JOIN_FAIL_SEAT_TAKEN(1971),
    VIP_STATUS_ROOM_JOIN_CREATE_NO_ENOUGH_MONEY(1972),
    VIP_STATUS_ROOM_JACKAROO_CLOSED(1973),
    VIP_STATUS_ROOM_NEW_LUDO_CLOSED(1974),
    VIP_STATUS_ROOM_SERVICE_STOP(1975),
    VIP_STATUS_ROOM_TEAM_CREATE_FAIL_IN_PUNISH(2014),
    VIP_STATUS_ROOM_TEAM_JOIN_FAIL_IN_PUNISH(2015),
    VIP_STATUS_ROOM_TEAM_QUICK_MATCH_FAIL_IN_PUNISH(2016),

    /**
     * These constants come after the 2014–2016 group even though their numbers are lower. Keep
     * them in this position: ordinal() indexes the descriptor's value list, so sorting the
     * constants by number would pair them with the wrong descriptor entries.
     */
    VIP_STATUS_ROOM_CREATE_FAIL_IN_ANOTHER_ROOM(1958),
    VIP_STATUS_ROOM_JOIN_FAIL_NO_ENOUGH_MONEY(1960),
    VIP_STATUS_ACCOUNT_TOKEN_INVALID(1087),
    VIP_STATUS_IN_MATCH_BLACK(1020001),
    VIP_STATUS_ROOM_OUT_ROOM_FAIL(1021001),
    VIP_STATUS_ROOM_KICK_OUT_FAIL(1021002),

    /**
     * Sentinel with no wire number. forNumber never returns it, and getNumber and
     * getValueDescriptor throw for it. It is reached only through valueOf(EnumValueDescriptor)
     * when the descriptor index is -1.
     */
    UNRECOGNIZED(-1);
    /**
     * Each _VALUE constant must equal the number passed to its enum constant's constructor. Being
     * compile-time int constants, they can serve as case labels when callers switch on a raw
     * number.
     */
    public static final int VIP_STATUS_UNDEFINED_VALUE = 0;
    public static final int VIP_STATUS_EXECUTE_SUCCESS_VALUE = 1;
    public static final int VIP_STATUS_DB_ERROR_VALUE = 2;
    public static final int VIP_STATUS_NO_MONEY_VALUE = 401;
    public static final int VIP_STATUS_ACCOUNT_BE_FROZEN_VALUE = 403;
    public static final int VIP_STATUS_JOIN_GAME_REPAIRS_VALUE = 1000;
    public static final int VIP_STATUS_JOIN_GAME_WRONG_ID_VALUE = 1001;
    public static final int VIP_STATUS_JOIN_GAME_NO_SPACE_VALUE = 1002;
    public static final int VIP_STATUS_JOIN_GAME_ALREADY_BEGUN_VALUE = 1003;
    public static final int VIP_STATUS_JOIN_GAME_ALREADY_IN_VALUE = 1004;
    public static final int VIP_STATUS_MATCH_GAME_FAILED_VALUE = 1100;
    public static final int VIP_STATUS_MATCH_GAME_FAILED_WRONG_INFO_VALUE = 1101;
    public static final int VIP_STATUS_MATCH_GAME_FAILED_REPAIRS_VALUE = 1102;
    public static final int VIP_STATUS_MATCH_GAME_FAILED_IN_MATCH_VALUE = 1103;
    public static final int VIP_STATUS_MATCH_GAME_FAILED_OUT_TIME_VALUE = 1104;
    public static final int VIP_STATUS_MATCH_GAME_FAILED_PLAYER_NUM_VALUE = 1105;
    public static final int VIP_STATUS_MATCH_GAME_FAILED_WRONG_ROOM_VALUE = 1106;
    public static final int VIP_STATUS_MATCH_GAME_FAILED_CLOSED_VALUE = 1107;
    public static final int VIP_STATUS_MATCH_CANCEL_FAILED_VALUE = 1200;
    public static final int VIP_STATUS_OUT_PLAYER_FAILED_WRONG_ID_VALUE = 1300;
    public static final int VIP_STATUS_WATCH_GAME_NO_ROOM_VALUE = 1400;
    public static final int VIP_STATUS_WATCH_GAME_WRONG_GAME_VALUE = 1401;
    public static final int VIP_STATUS_WATCH_GAME_PRIVATE_VALUE = 1402;
    public static final int VIP_STATUS_WATCH_GAME_ERROR_VALUE = 1403;
    public static final int VIP_STATUS_WATCH_GAME_MAX_NUM_VALUE = 1404;
    public static final int VIP_STATUS_WATCH_GAME_FORBIDDEN_VALUE = 1405;
    public static final int VIP_STATUS_WATCH_GAME_REENTRY_VALUE = 1406;
    public static final int VIP_STATUS_BACK_GAME_DISMISS_VALUE = 1500;
    public static final int VIP_STATUS_ROOM_DELETE_FAIL_RUNNING_VALUE = 1950;
    public static final int VIP_STATUS_ROOM_JOIN_FAIL_RUNNING_VALUE = 1951;
    public static final int VIP_STATUS_ROOM_JOIN_FAIL_NOT_EXIST_VALUE = 1952;
    public static final int VIP_STATUS_ROOM_DELETE_FAIL_NOT_OWNER_VALUE = 1953;
    public static final int VIP_STATUS_ROOM_JOIN_FAIL_FORBIDDEN_VALUE = 1954;
    public static final int VIP_STATUS_ROOM_JOIN_FAIL_FULL_VALUE = 1955;
    public static final int VIP_STATUS_ROOM_JOIN_FAIL_IN_ANOTHER_ROOM_VALUE = 1956;
    public static final int VIP_STATUS_ROOM_KICK_FAIL_NOT_OWNER_VALUE = 1957;
    public static final int VIP_STATUS_ROOM_JOIN_FAIL_NO_ROOM_VALUE = 1959;
    public static final int VIP_STATUS_ROOM_CREATE_FAIL_NOT_VIP_VALUE = 1961;
    public static final int VIP_STATUS_ROOM_JOIN_FAIL_NOT_VIP_VALUE = 1962;
    public static final int VIP_STATUS_ROOM_SEND_MSG_FAIL_TIME_LIMIT_VALUE = 1963;
    public static final int VIP_STATUS_ROOM_APPLY_FAIL_IN_GAME_VALUE = 1964;
    public static final int VIP_STATUS_ROOM_START_FAIL_IN_GAME_VALUE = 1965;
    public static final int VIP_STATUS_ROOM_START_FAIL_NO_SERVER_VALUE = 1966;
    public static final int VIP_STATUS_ROOM_START_FAIL_NO_MONEY_VALUE = 1967;
    public static final int VIP_STATUS_ROOM_START_FAIL_DB_ERROR_VALUE = 1968;
    public static final int VIP_STATUS_ROOM_START_FAIL_DB_UNKNOWN_VALUE = 1969;
    public static final int VIP_STATUS_ROOM_START_FAIL_WRONG_PLAYER_NUM_VALUE = 1970;
    public static final int VIP_STATUS_ROOM_JOIN_FAIL_SEAT_TAKEN_VALUE = 1971;
    public static final int VIP_STATUS_ROOM_JOIN_CREATE_NO_ENOUGH_MONEY_VALUE = 1972;
    public static final int VIP_STATUS_ROOM_JACKAROO_CLOSED_VALUE = 1973;
    public static final int VIP_STATUS_ROOM_NEW_LUDO_CLOSED_VALUE = 1974;
    public static final int VIP_STATUS_ROOM_SERVICE_STOP_VALUE = 1975;
    public static final int VIP_STATUS_ROOM_TEAM_CREATE_FAIL_IN_PUNISH_VALUE = 2014;
    public static final int VIP_STATUS_ROOM_TEAM_JOIN_FAIL_IN_PUNISH_VALUE = 2015;
    public static final int VIP_STATUS_ROOM_TEAM_QUICK_MATCH_FAIL_IN_PUNISH_VALUE = 2016;
    public static final int VIP_STATUS_ROOM_CREATE_FAIL_IN_ANOTHER_ROOM_VALUE = 1958;
    public static final int VIP_STATUS_ROOM_JOIN_FAIL_NO_ENOUGH_MONEY_VALUE = 1960;
    public static final int VIP_STATUS_ACCOUNT_TOKEN_INVALID_VALUE = 1087;
    public static final int VIP_STATUS_IN_MATCH_BLACK_VALUE = 1020001;
    public static final int VIP_STATUS_ROOM_OUT_ROOM_FAIL_VALUE = 1021001;
    public static final int VIP_STATUS_ROOM_KICK_OUT_FAIL_VALUE = 1021002;
    /**
     * Adapts forNumber to Internal.EnumLiteMap, so a number passed to findValueByNumber follows
     * exactly the switch below. An unknown number such as 1976 yields null, the same as a direct
     * forNumber call.
     */
    private static final Internal.EnumLiteMap<VipStatus> internalValueMap = new Internal.EnumLiteMap<VipStatus>() {
        public VipStatus findValueByNumber(int number) {
            return VipStatus.forNumber(number);
        }
    };
    /**
     * Cached once, because values() returns a fresh array copy on every call.
     * valueOf(EnumValueDescriptor) indexes this array by descriptor position.
     */
    private static final VipStatus[] VALUES = values();
    /**
     * Wire number for this constant. UNRECOGNIZED holds -1 here, but getNumber never returns it.
     */
    private final int value;

    private VipStatus(int value) {
        this.value = value;
    }

    /**
     * Kept only as a pass-through to forNumber. It has the same null result for unknown numbers.
     */
    @Deprecated
    public static VipStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Resolves by explicit case labels rather than by ordinal, so the case order does not need to
     * match the declaration order. For example, 1958 returns
     * VIP_STATUS_ROOM_CREATE_FAIL_IN_ANOTHER_ROOM even though that constant is declared after the
     * 2016 entry. A new constant needs both a declaration and a case here, or forNumber returns
     * null for its number.
     */
    public static VipStatus forNumber(int value) {
        switch(value) {
            case 0:
                return VIP_STATUS_UNDEFINED;
            case 1:
                return VIP_STATUS_EXECUTE_SUCCESS;
            case 2:
                return VIP_STATUS_DB_ERROR;
            case 401:
                return VIP_STATUS_NO_MONEY;
            case 403:
                return VIP_STATUS_ACCOUNT_BE_FROZEN;
            case 1000:
                return VIP_STATUS_JOIN_GAME_REPAIRS;
            case 1001:
                return VIP_STATUS_JOIN_GAME_WRONG_ID;
            case 1002:
                return VIP_STATUS_JOIN_GAME_NO_SPACE;
            case 1003:
                return VIP_STATUS_JOIN_GAME_ALREADY_BEGUN;
            case 1004:
                return VIP_STATUS_JOIN_GAME_ALREADY_IN;
            case 1087:
                return VIP_STATUS_ACCOUNT_TOKEN_INVALID;
            case 1100:
                return VIP_STATUS_MATCH_GAME_FAILED;
            case 1101:
                return VIP_STATUS_MATCH_GAME_FAILED_WRONG_INFO;
            case 1102:
                return VIP_STATUS_MATCH_GAME_FAILED_REPAIRS;
            case 1103:
                return VIP_STATUS_MATCH_GAME_FAILED_IN_MATCH;
            case 1104:
                return VIP_STATUS_MATCH_GAME_FAILED_OUT_TIME;
            case 1105:
                return VIP_STATUS_MATCH_GAME_FAILED_PLAYER_NUM;
            case 1106:
                return VIP_STATUS_MATCH_GAME_FAILED_WRONG_ROOM;
            case 1107:
                return VIP_STATUS_MATCH_GAME_FAILED_CLOSED;
            case 1200:
                return VIP_STATUS_MATCH_CANCEL_FAILED;
            case 1300:
                return VIP_STATUS_OUT_PLAYER_FAILED_WRONG_ID;
            case 1400:
                return VIP_STATUS_WATCH_GAME_NO_ROOM;
            case 1401:
                return VIP_STATUS_WATCH_GAME_WRONG_GAME;
            case 1402:
                return VIP_STATUS_WATCH_GAME_PRIVATE;
            case 1403:
                return VIP_STATUS_WATCH_GAME_ERROR;
            case 1404:
                return VIP_STATUS_WATCH_GAME_MAX_NUM;
            case 1405:
                return VIP_STATUS_WATCH_GAME_FORBIDDEN;
            case 1406:
                return VIP_STATUS_WATCH_GAME_REENTRY;
            case 1500:
                return VIP_STATUS_BACK_GAME_DISMISS;
            case 1950:
                return VIP_STATUS_ROOM_DELETE_FAIL_RUNNING;
            case 1951:
                return VIP_STATUS_ROOM_JOIN_FAIL_RUNNING;
            case 1952:
                return VIP_STATUS_ROOM_JOIN_FAIL_NOT_EXIST;
            case 1953:
                return VIP_STATUS_ROOM_DELETE_FAIL_NOT_OWNER;
            case 1954:
                return VIP_STATUS_ROOM_JOIN_FAIL_FORBIDDEN;
            case 1955:
                return VIP_STATUS_ROOM_JOIN_FAIL_FULL;
            case 1956:
                return VIP_STATUS_ROOM_JOIN_FAIL_IN_ANOTHER_ROOM;
            case 1957:
                return VIP_STATUS_ROOM_KICK_FAIL_NOT_OWNER;
            case 1958:
                return VIP_STATUS_ROOM_CREATE_FAIL_IN_ANOTHER_ROOM;
            case 1959:
                return VIP_STATUS_ROOM_JOIN_FAIL_NO_ROOM;
            case 1960:
                return VIP_STATUS_ROOM_JOIN_FAIL_NO_ENOUGH_MONEY;
            case 1961:
                return VIP_STATUS_ROOM_CREATE_FAIL_NOT_VIP;
            case 1962:
                return VIP_STATUS_ROOM_JOIN_FAIL_NOT_VIP;
            case 1963:
                return VIP_STATUS_ROOM_SEND_MSG_FAIL_TIME_LIMIT;
            case 1964:
                return VIP_STATUS_ROOM_APPLY_FAIL_IN_GAME;
            case 1965:
                return VIP_STATUS_ROOM_START_FAIL_IN_GAME;
            case 1966:
                return VIP_STATUS_ROOM_START_FAIL_NO_SERVER;
            case 1967:
                return VIP_STATUS_ROOM_START_FAIL_NO_MONEY;
            case 1968:
                return VIP_STATUS_ROOM_START_FAIL_DB_ERROR;
            case 1969:
                return VIP_STATUS_ROOM_START_FAIL_DB_UNKNOWN;
            case 1970:
                return VIP_STATUS_ROOM_START_FAIL_WRONG_PLAYER_NUM;
            case 1971:
                return VIP_STATUS_ROOM_JOIN_FAIL_SEAT_TAKEN;
            case 1972:
                return VIP_STATUS_ROOM_JOIN_CREATE_NO_ENOUGH_MONEY;
            case 1973:
                return VIP_STATUS_ROOM_JACKAROO_CLOSED;
            case 1974:
                return VIP_STATUS_ROOM_NEW_LUDO_CLOSED;
            case 1975:
                return VIP_STATUS_ROOM_SERVICE_STOP;
            case 2014:
                return VIP_STATUS_ROOM_TEAM_CREATE_FAIL_IN_PUNISH;
            case 2015:
                return VIP_STATUS_ROOM_TEAM_JOIN_FAIL_IN_PUNISH;
            case 2016:
                return VIP_STATUS_ROOM_TEAM_QUICK_MATCH_FAIL_IN_PUNISH;
            case 1020001:
                return VIP_STATUS_IN_MATCH_BLACK;
            case 1021001:
                return VIP_STATUS_ROOM_OUT_ROOM_FAIL;
            case 1021002:
                return VIP_STATUS_ROOM_KICK_OUT_FAIL;
            // Numbers with no case fall here, including -1. Callers therefore get null instead of
            // UNRECOGNIZED and must check for it.
            default:
                return null;
        }
    }

    /**
     * Returns the same shared map instance on every call. The map holds no state of its own beyond
     * delegating to forNumber.
     */
    public static Internal.EnumLiteMap<VipStatus> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Looks up this constant's descriptor entry by ordinal. This only gives the right entry while
     * the declaration order matches the descriptor's value order.
     */
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // UNRECOGNIZED has no entry in the descriptor's value list, so it is rejected before the
        // ordinal lookup.
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        } else {
            return getDescriptor().getValues().get(this.ordinal());
        }
    }

    /**
     * Instance-level access to the same static descriptor, as the ProtocolMessageEnum interface
     * requires.
     */
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * Relies on this enum being the first enum type in Viproom's file descriptor. If another enum
     * type comes before it there, every descriptor lookup in this class points at the wrong type.
     */
    public static final Descriptors.EnumDescriptor getDescriptor() {
        return Viproom.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Converts reflection metadata back to a constant. It accepts only descriptors whose type is
     * the same object that getDescriptor returns.
     */
    public static VipStatus valueOf(Descriptors.EnumValueDescriptor desc) {
        // The check compares by reference, so a structurally equal descriptor from a separately
        // built descriptor pool is still rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            // A descriptor index of -1 maps to UNRECOGNIZED. Any other index selects the constant
            // declared at that position. For example, index 0 gives VIP_STATUS_UNDEFINED because
            // it is declared first.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
    }

    /**
     * Returns the constructor argument, so VIP_STATUS_NO_MONEY gives 401 no matter where it is
     * declared.
     */
    public final int getNumber() {
        // UNRECOGNIZED throws instead of returning its stored -1, so the sentinel can never be
        // written out as a real status number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }


}
