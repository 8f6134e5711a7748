/*
 * Binder proxy on the client side that sends a Bundle request to the remote install referrer
 * service and reads back a Bundle reply. getInstallReferrer writes the interface token and the
 * request, makes a synchronous transaction with code 1, rethrows any exception the remote side
 * wrote, then reads the optional result.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import internal.InstallReferrerConstants;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {
    public final IBinder binder;

    public final Bundle getInstallReferrer(Bundle _rpcReq) throws RemoteException {
        Parcel _data = Parcel.obtain();
        _data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // Touches the helper class before the request is written.
        int marker = InstallReferrerConstants.MARKER;
        // The leading 1 marks a parcelable that is present. _rpcReq must be non-null because
        // writeToParcel is called on it directly.
        _data.writeInt(1);
        _rpcReq.writeToParcel(_data, 0);
        Parcel _reply = Parcel.obtain();
        // _data is always recycled. _reply is recycled here only when an exception escapes.
        try {
            binder.transact(1, _data, _reply, 0);
            // readException rethrows an exception recorded by the remote side before any payload
            // is read.
            _reply.readException();
        } catch (RuntimeException | RemoteException e) {
            _reply.recycle();
            throw e;
        } finally {
            _data.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading 0 in the reply means the service returned null; otherwise the Bundle follows
        // it.
        Bundle _rpcRes = (_reply.readInt() == 0 ? null : creator.createFromParcel(_reply));
        _reply.recycle();
        return _rpcRes;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public InstallReferrerServiceProxy(IBinder binder) {
        this.binder = binder;
    }
}
