/*
 * Empty marker class; the tagged constructors of DialogManager and AppBackgroundStateManager
 * accept and ignore it.
 */
package com.norrira.games.common.manager;

/**
 * 构造函数兼容tag
 */
public final class ConstructorTag {
    public ConstructorTag() {
    }
}
