/*
 * Three attraction state events: initialized, first load and setting update.
 */
package com.norrira.ludochat.model;

public enum AttractionStateEvent {

    /** 初始化状态 */
    INITIALIZED,
    /** 第一次进来加载 */
    LOAD_FIRST,
    /** 更新设置 */
    UPDATE_SETTING,
}
