/*
 * Four room-loading UI states, default to hide; getAllValues returns them in a new array in
 * declaration order.
 */
package com.norrira.ludochat.manager.loadingUiState;

/*
房间加载时状态：
  默认
  正在连接房间
  正在加载房间内容
  隐藏房间加载布局*/

public enum RoomLoadingUiState {
    DEFAULT, CONNECTING, LOADING, HIDE;


    public static final RoomLoadingUiState[] getAllValues() {
        return new RoomLoadingUiState[] {DEFAULT, CONNECTING, LOADING, HIDE};
    }
}
