package com.norrira.chatim;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * What the app asks of the chat service over its binder (ChatService.ChatBinder): the connection
 * state, the login token and socket address to connect with, logout, and the callback that hears
 * the service. The service runs in the app's process, so Stub.asInterface hands back the service's
 * own binder object.
 */
public interface ChatAidlInterface extends IInterface {

    int getConnectionStatus() throws RemoteException;

    void setToken(String imToken, String userId, String deviceId, String wssHostUrl) throws RemoteException;

    void logout() throws RemoteException;

    void setCallBack(ChatAidlCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ChatAidlInterface {
        private static final String DESCRIPTOR = "com.norrira.chatim.ChatAidlInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local service object behind binder, or null when binder is null or belongs to no chat service. */
        public static ChatAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ChatAidlInterface ? (ChatAidlInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
