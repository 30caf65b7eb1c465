/*
 * Empty marker type; LogoutEventHandler's one-argument constructor takes it and ignores it.
 */
package com.norrira.yallagames.manage;

public final class LogoutSingletonToken {
}
