// Stand-in: the install-referrer AIDL interface of Play's IGetInstallReferrerService.
package app.referrer;

import android.os.Bundle;
import android.os.RemoteException;

public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
