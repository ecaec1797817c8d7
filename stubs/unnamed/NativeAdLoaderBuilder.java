package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaei;

// Stand-in for the mobile ads SDK (not served by the registry): the native ad loader's builder; it takes the
// listeners and options, and no ad ever reaches them.
public class NativeAdLoaderBuilder {
    public void setAppInstallAdListener(AppInstallAdListenerAdapter listener) throws RemoteException {
    }

    public void setContentAdListener(ContentAdListenerAdapter listener) throws RemoteException {
    }

    public void setNativeAdOptions(zzaei options) throws RemoteException {
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
    }

    public NativeAdLoaderBuilder build() throws RemoteException {
        return this;
    }
}
