/*
 * Defines a Binder interface with one call, send2, that carries an Intent to another process. The
 * stub is the receiving side: onTransact checks the interface token, reads the Intent and hands it
 * to the subclass's send2. The proxy is the calling side: it writes the token and the Intent into
 * a Parcel and sends it to the remote binder under the same transaction code. Both sides share the
 * descriptor and the null-aware layout of GameSocketControlParcelUtil, so what the proxy writes
 * and what the stub reads must stay in the same order.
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

public interface GameSocketControl extends IInterface {
    abstract class GameSocketControlStub extends Binder implements GameSocketControl{
        //唯一标识
        private static final String DESCRIPTOR = "com.example.yallagamesocket.IGameSocketControl";

        //表示方法编号，与Server端产生的同名方法对应
        static final int  TRANSACTION_send2 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Registering under the descriptor lets queryLocalInterface find this stub when caller and
         * stub share a process.
         */
        public GameSocketControlStub() {
            this.attachInterface((IInterface)this, "com.example.yallagamesocket.IGameSocketControl");
        }

        //用于将服务器端的Binder对象转换成客户端所需的GameSocketControl对象
        public static GameSocketControl asInterface(IBinder obj) {
            // A null binder yields null, not a proxy.
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.example.yallagamesocket.IGameSocketControl");
                // In the same process the stub itself is returned and calls are direct; otherwise
                // a proxy wraps the binder and marshals each call.
                return iin != null && iin instanceof GameSocketControl?(GameSocketControl)iin:new GameSocketControl.GameSocketControlStub.GameSocketControlProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the user call range carry an interface token; enforceInterface rejects
            // data written for another interface.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                // This code lies above the checked range, so it is answered with the descriptor
                // alone and no token check.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // The Intent is read with the same null flag layout the proxy wrote, so a null
                // Intent arrives as null.
                case TRANSACTION_send2:
                    //方法的参数
                    Intent intent = (Intent) GameSocketControlParcelUtil.readParcelable(data, Intent.CREATOR);
                    this.send2(intent);
                    // Parcel写入和Parcel读出顺序要完全一样
                    reply.writeNoException();
                    return true;

                default:
                    break;
            }
            // Codes other than the two above fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }


        //用于描述客户端内部的Binder代理对象
        public static class GameSocketControlProxy implements GameSocketControl {
            //系统内核中对应该Binder对象的一个引用
            public IBinder remote;

            /**
             * Every call on this proxy goes through the held remote binder.
             */
            public GameSocketControlProxy(IBinder remote) {
                this.remote = remote;
            }

            //返回当前Binder对象内部的一个远程Binder对象。
            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void send2(Intent intent) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 writes the Intent with no special write flags.
                    GameSocketControlParcelUtil.writeParcelable(_data, intent, 0);
                    //调用远程服务器的方法
                    remote.transact(GameSocketControlStub.TRANSACTION_send2, _data, _reply, 0);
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
     * Implemented by the receiving side; on the proxy it waits for the remote call and rethrows an
     * exception the remote side reported.
     */
    void send2(Intent intent) throws RemoteException;

    //给Parcelable对象添加null值处理逻辑
    class GameSocketControlParcelUtil {

        /**
         * Raw-typed entry that delegates to readNullableParcelable; the caller casts the result.
         */
        public static Object readParcelable(Parcel in, Parcelable.Creator creator) {
            return readNullableParcelable(in, creator);
        }

        public static void writeParcelable(Parcel out, Parcelable value, int parcelableFlags) {
            writeNullableParcelable(out, value, parcelableFlags);
        }

        /**
         * The int flag is read first: 0 means null and nothing more is read, any other value means
         * the object's data follows.
         */
        public static <T> T readNullableParcelable(Parcel in, Parcelable.Creator<T> creator) {
            boolean isNull = in.readInt() == 0;
            return isNull ? null : creator.createFromParcel(in);
        }

        /**
         * Writes 0 for null, or 1 followed by the object's own data; a non-null Intent becomes the
         * int 1 then the Intent's fields.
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
