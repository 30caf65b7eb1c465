/*
 * Search panel states, empty, history or results; getAllValues returns all three in a new array.
 */
package com.norrira.ludochat.view_model;

/**
* 面板的当前状态，空、搜索历史界面、搜索返回界面
*/
public enum SearchUiState {
    EMPTY,
    HISTORY,
    SEARCH_RESULT;

    public static final SearchUiState[] getAllValues() {
        return new SearchUiState[] {
                EMPTY, HISTORY, SEARCH_RESULT
        };
    }
}
