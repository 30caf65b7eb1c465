package com.norrira.chatim;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * What the chat service reports back to the app over its binder (ChatService.ChatBinder.setCallBack):
 * connection state changes, commands, and each received reply as hex text.
 */
public interface ChatAidlCallback extends IInterface {
    void onConnectionChange(int state) throws RemoteException;

    void onChatCommand(int command) throws RemoteException;

    void onChatMessage(String message) throws RemoteException;
}
