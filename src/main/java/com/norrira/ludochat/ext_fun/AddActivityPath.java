/*
 * Four path constants; getAllValues builds a fresh array of them in declaration order.
 */
package com.norrira.ludochat.ext_fun;

public enum AddActivityPath {
    PRE,
    CREATE,
    CHAT,
    DETAIL,

    ;

    public static final AddActivityPath[] getAllValues() {
        return new AddActivityPath[] {PRE, CREATE, CHAT, DETAIL};
    }
}
