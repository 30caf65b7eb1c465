package com.norrira.games.common.manager;

/**
 * 单例构造器的参数标记类
 */
public final class ConstructorToken {
}
