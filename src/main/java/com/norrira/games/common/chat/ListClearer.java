/*
 * Runnable that empties the chat manager's pendingAcks collection, which it reaches through the
 * callback's connection.
 */
package com.norrira.games.common.chat;

public class ListClearer implements Runnable {

    public final ChatCallback callback;

    public ListClearer(ChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.connection.chatManager.pendingAcks.clear();
    }
}
