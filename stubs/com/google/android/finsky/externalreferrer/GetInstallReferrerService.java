// Stand-in: Play's install-referrer service binder; answers transaction 1 with the referrer it was given.
package com.google.android.finsky.externalreferrer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.referrer.InstallReferrerServiceStub;

public final class GetInstallReferrerService extends InstallReferrerServiceStub {
    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    private final String referrer;
    private final long clickSeconds;
    private final long installSeconds;

    public GetInstallReferrerService(String referrer, long clickSeconds, long installSeconds) {
        this.referrer = referrer;
        this.clickSeconds = clickSeconds;
        this.installSeconds = installSeconds;
    }

    @Override
    public Bundle getInstallReferrer(Bundle request) {
        Bundle reply = new Bundle();
        reply.putString("install_referrer", referrer);
        reply.putLong("referrer_click_timestamp_seconds", clickSeconds);
        reply.putLong("install_begin_timestamp_seconds", installSeconds);
        return reply;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        reply.writeNoException();
        reply.writeInt(1);
        getInstallReferrer(request).writeToParcel(reply, 0);
        return true;
    }
}
