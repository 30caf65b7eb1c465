/*
 * Empty marker class; DialogManager's tagged constructor accepts and ignores it.
 */
package com.norrira.games.common.manager;

/**
 * 构造函数兼容tag
 */
public final class ConstructorTag {
    public ConstructorTag() {
    }
}
