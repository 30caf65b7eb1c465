/*
 * LobbyView.registerListener takes an implementation of this callback pair.
 */
package app.lobby.ui;

public interface ResultCallback {
    /**
     * 确认操作回调
     */
    void onSuccess();

    /**
     * 取消操作回调
     */
    void onCancel();
}
