/*
 * Roles a user may become, from none to sub-host; getAllValues returns them in declaration order
 * in a fresh array.
 */
package com.norrira.ludochat.roomchat.case_;

public enum BecomeSpecialRole {
    /** 无 */
    NONE,
    /** 成员 */
    MEMBER,
    /** 管理员 */
    ADMIN,
    /** 副房主 */
    SUB_HOST,

    ;

    public static final BecomeSpecialRole[] getAllValues() {
        return new BecomeSpecialRole[] {
                NONE, MEMBER, ADMIN, SUB_HOST
        };
    }
}
