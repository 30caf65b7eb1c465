/*
 * Defines a Binder interface with one call, send, that passes an Intent across processes. The stub
 * side receives transactions in onTransact, verifies the interface token, rebuilds the Intent and
 * calls the subclass's send. The proxy side packs the token and Intent into a Parcel and calls
 * transact on the remote binder with the matching code. SocketControlParcelUtil gives both sides
 * one null-aware Parcel layout, and the two sides only agree while their write and read order
 * match.
 */
package app.ipc;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface SocketControl extends IInterface {
    abstract class SocketControlStub extends Binder implements SocketControl{
        //唯一标识
        private static final String DESCRIPTOR = "com.example.yallagamesocket.ISocketControl";

        //表示方法编号，与Server端产生的同名方法对应
        static final int  TRANSACTION_send = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Attaching under the descriptor lets a same-process queryLocalInterface return this
         * object directly.
         */
        public SocketControlStub() {
            this.attachInterface((IInterface)this, "com.example.yallagamesocket.ISocketControl");
        }

        //用于将服务器端的Binder对象转换成客户端所需的SocketControl对象
        public static SocketControl asInterface(IBinder obj) {
            // A null binder gives null back instead of a proxy.
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.example.yallagamesocket.ISocketControl");
                // A local stub is used as is; a binder from another process is wrapped in a proxy
                // that marshals each call.
                return iin != null && iin instanceof SocketControl ?(SocketControl)iin:new SocketControlProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Token checks apply only to user call codes; a token from another interface is
            // rejected by enforceInterface.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                // This code is above the user call range, so no token is checked and only the
                // descriptor is written back.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Reading uses the same flag-then-data layout the proxy wrote, so a null Intent
                // stays null.
                case TRANSACTION_send:
                    //方法的参数
                    Intent intent = (Intent) SocketControlParcelUtil.readParcelable(data, Intent.CREATOR);
                    this.send(intent);
                    // Parcel写入和Parcel读出顺序要完全一样
                    reply.writeNoException();
                    return true;

                default:
                    break;
            }
            // Any other code is left to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }


        //用于描述客户端内部的Binder代理对象
        public static class SocketControlProxy implements SocketControl {
            //系统内核中对应该Binder对象的一个引用
            public IBinder remote;

            /**
             * The proxy keeps the remote binder and routes each call through it.
             */
            public SocketControlProxy(IBinder remote) {
                this.remote = remote;
            }

            //返回当前Binder对象内部的一个远程Binder对象。
            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void send(Intent intent) throws RemoteException {
                // Parcels are taken from the pool and always recycled in finally, even on failure.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 writes the Intent with no extra write flags.
                    SocketControlParcelUtil.writeParcelable(_data, intent, 0);
                    //调用远程服务器的方法
                    remote.transact(SocketControlStub.TRANSACTION_send, _data, _reply, 0);
                    //读出该方法的返回值（没有返回值，就只读个结果）
                    _reply.readException();
                } finally {
                    //回收
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implemented by the stub's subclass; through the proxy the call waits for the remote side and
     * rethrows its reported exception.
     */
    void send(Intent intent) throws RemoteException;

    //给Parcelable对象添加null值处理逻辑
    class SocketControlParcelUtil {

        /**
         * Raw-typed entry delegating to readNullableParcelable; callers cast the result.
         */
        public static Object readParcelable(Parcel in, Parcelable.Creator creator) {
            return readNullableParcelable(in, creator);
        }

        public static void writeParcelable(Parcel out, Parcelable value, int parcelableFlags) {
            writeNullableParcelable(out, value, parcelableFlags);
        }

        /**
         * A flag of 0 means null with no further reads; any other flag means the object's data
         * follows.
         */
        public static <T> T readNullableParcelable(Parcel in, Parcelable.Creator<T> creator) {
            boolean isNull = in.readInt() == 0;
            return isNull ? null : creator.createFromParcel(in);
        }

        /**
         * Null is written as 0; an object as 1 followed by its own data, matching what
         * readNullableParcelable expects.
         */
        public static <T extends Parcelable> void writeNullableParcelable(Parcel out,
                                                                          @Nullable T parcelable, int parcelableFlags) {
            if (parcelable == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                parcelable.writeToParcel(out, parcelableFlags);
            }
        }
    }
}
