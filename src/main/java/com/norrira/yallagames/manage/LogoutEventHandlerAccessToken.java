/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.norrira.yallagames.manage;

public final class LogoutEventHandlerAccessToken {
}
