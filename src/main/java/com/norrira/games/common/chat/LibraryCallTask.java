package com.norrira.games.common.chat;

import event.EventCodeSender;

public class LibraryCallTask implements Runnable {

    public final ChatCallback callback;

    public LibraryCallTask(ChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each run posts event code 56.
        EventCodeSender.post(56);
    }
}
