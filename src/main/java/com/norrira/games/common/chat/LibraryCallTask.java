/*
 * Runnable that, when run, posts a fixed integer event to MessageBus.
 */
package com.norrira.games.common.chat;

import event.MessageBus;

public class LibraryCallTask implements Runnable {

    public final ChatCallback callback;

    public LibraryCallTask(ChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        MessageBus.post(56);
    }
}
