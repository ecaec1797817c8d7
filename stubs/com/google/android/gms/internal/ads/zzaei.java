package com.google.android.gms.internal.ads;

import unnamed.NativeAdConfig;

// Stand-in for the mobile ads SDK (not served by the registry): the native ad options as the loader takes them.
public class zzaei {
    public zzaei(NativeAdConfig config) {
    }
}
