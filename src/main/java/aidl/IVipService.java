/*
 * The VIP host's AIDL interface (IVipService.aidl), written as the aidl tool generates it:
 *   void registerClient(String vipPkg, int clientVersion, IVipCallback callback);
 *   boolean isSupported(int function);
 *   void requestMealExpire(String vipPkg); void requestLoginInfo(String vipPkg);
 *   void requestLocalHuaweiOpenId(String vipPkg); void requestIsReceiveVip(String vipPkg);
 *   void notifyLogin(String data); void notifyLogout(String data);
 *   String getVersion(); String getServerUrl();
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVipService extends IInterface {

    abstract class Stub extends Binder implements IVipService {
        private static final String DESCRIPTOR = "aidl.IVipService";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IVipService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IVipService) {
                return (IVipService) iin;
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
            if (code < FIRST_CALL_TRANSACTION || code > TRANSACTION_getServerUrl) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_registerClient: {
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    IVipCallback _arg2 = IVipCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerClient(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_isSupported: {
                    boolean _result = this.isSupported(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    break;
                }
                case TRANSACTION_requestMealExpire:
                    this.requestMealExpire(data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_requestLoginInfo:
                    this.requestLoginInfo(data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_requestLocalHuaweiOpenId:
                    this.requestLocalHuaweiOpenId(data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_requestIsReceiveVip:
                    this.requestIsReceiveVip(data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_notifyLogin:
                    this.notifyLogin(data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_notifyLogout:
                    this.notifyLogout(data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_getVersion: {
                    String _result = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    break;
                }
                case TRANSACTION_getServerUrl: {
                    String _result = this.getServerUrl();
                    reply.writeNoException();
                    reply.writeString(_result);
                    break;
                }
            }
            return true;
        }

        private static class Proxy implements IVipService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerClient(String vipPkg, int clientVersion, IVipCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(vipPkg);
                    _data.writeInt(clientVersion);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerClient, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSupported(int function) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(function);
                    mRemote.transact(Stub.TRANSACTION_isSupported, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void requestMealExpire(String vipPkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(vipPkg);
                    mRemote.transact(Stub.TRANSACTION_requestMealExpire, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void requestLoginInfo(String vipPkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(vipPkg);
                    mRemote.transact(Stub.TRANSACTION_requestLoginInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void requestLocalHuaweiOpenId(String vipPkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(vipPkg);
                    mRemote.transact(Stub.TRANSACTION_requestLocalHuaweiOpenId, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void requestIsReceiveVip(String vipPkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(vipPkg);
                    mRemote.transact(Stub.TRANSACTION_requestIsReceiveVip, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyLogin(String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_notifyLogin, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyLogout(String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(data);
                    mRemote.transact(Stub.TRANSACTION_notifyLogout, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getServerUrl() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getServerUrl, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        static final int TRANSACTION_registerClient = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_isSupported = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestMealExpire = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_requestLoginInfo = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_requestLocalHuaweiOpenId = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_requestIsReceiveVip = FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_notifyLogin = FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_notifyLogout = FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getVersion = FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getServerUrl = FIRST_CALL_TRANSACTION + 9;
    }

    void registerClient(String vipPkg, int clientVersion, IVipCallback callback) throws RemoteException;

    boolean isSupported(int function) throws RemoteException;

    void requestMealExpire(String vipPkg) throws RemoteException;

    void requestLoginInfo(String vipPkg) throws RemoteException;

    void requestLocalHuaweiOpenId(String vipPkg) throws RemoteException;

    void requestIsReceiveVip(String vipPkg) throws RemoteException;

    void notifyLogin(String data) throws RemoteException;

    void notifyLogout(String data) throws RemoteException;

    String getVersion() throws RemoteException;

    String getServerUrl() throws RemoteException;
}
