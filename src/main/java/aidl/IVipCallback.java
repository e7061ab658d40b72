/*
 * The callback the VIP host answers through (oneway IVipCallback.aidl), written as the aidl tool
 * generates it:
 *   void onMealExpire(String mealExpire);
 *   void onLoginInfo(String loginInfo);
 *   void onAllMealExpire(String allMealExpire);
 *   void onGivingTryOut(boolean result);
 *   void onLocalHuaweiOpenId(String openId);
 *   void onReceiveVip(long vipCode);
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVipCallback extends IInterface {

    abstract class Stub extends Binder implements IVipCallback {
        private static final String DESCRIPTOR = "aidl.IVipCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IVipCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IVipCallback) {
                return (IVipCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < FIRST_CALL_TRANSACTION || code > TRANSACTION_onReceiveVip) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_onMealExpire:
                    this.onMealExpire(data.readString());
                    break;
                case TRANSACTION_onLoginInfo:
                    this.onLoginInfo(data.readString());
                    break;
                case TRANSACTION_onAllMealExpire:
                    this.onAllMealExpire(data.readString());
                    break;
                case TRANSACTION_onGivingTryOut:
                    this.onGivingTryOut(data.readInt() != 0);
                    break;
                case TRANSACTION_onLocalHuaweiOpenId:
                    this.onLocalHuaweiOpenId(data.readString());
                    break;
                case TRANSACTION_onReceiveVip:
                    this.onReceiveVip(data.readLong());
                    break;
            }
            return true;
        }

        private static class Proxy implements IVipCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onMealExpire(String mealExpire) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(mealExpire);
                    mRemote.transact(Stub.TRANSACTION_onMealExpire, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onLoginInfo(String loginInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(loginInfo);
                    mRemote.transact(Stub.TRANSACTION_onLoginInfo, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAllMealExpire(String allMealExpire) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(allMealExpire);
                    mRemote.transact(Stub.TRANSACTION_onAllMealExpire, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onGivingTryOut(boolean result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onGivingTryOut, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onLocalHuaweiOpenId(String openId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(openId);
                    mRemote.transact(Stub.TRANSACTION_onLocalHuaweiOpenId, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onReceiveVip(long vipCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(vipCode);
                    mRemote.transact(Stub.TRANSACTION_onReceiveVip, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_onMealExpire = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onLoginInfo = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onAllMealExpire = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onGivingTryOut = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onLocalHuaweiOpenId = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onReceiveVip = FIRST_CALL_TRANSACTION + 5;
    }

    void onMealExpire(String mealExpire) throws RemoteException;

    void onLoginInfo(String loginInfo) throws RemoteException;

    void onAllMealExpire(String allMealExpire) throws RemoteException;

    void onGivingTryOut(boolean result) throws RemoteException;

    void onLocalHuaweiOpenId(String openId) throws RemoteException;

    void onReceiveVip(long vipCode) throws RemoteException;
}
