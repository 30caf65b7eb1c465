package com.norrira.ludochat.roomchat.case_

/**
 * The room role a system chat message announces for its user: none, or becoming a member, an
 * admin or the sub host.
 */
enum class BecomeSpecialRole {
    NONE,
    MEMBER,
    ADMIN,
    SUB_HOST
}
