/*
 * Empty marker type, taken by a LudoConfigManager constructor parameter.
 */
package com.norrira.yallagames.manage;

public final class ConfigManagerAccessToken {
}
