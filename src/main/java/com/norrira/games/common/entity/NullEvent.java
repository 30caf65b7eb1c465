package com.norrira.games.common.entity;

/**
 * 用于占位
 */

public class NullEvent {

}
