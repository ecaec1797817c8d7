package unnamed;

import android.content.Context;

// Stand-in for the mobile ads SDK (not served by the registry): the SDK's start-up. There is no ad service to start.
public class AdsManager {
    public static final AdsManager instance = new AdsManager();

    public static AdsManager getInstance() {
        return instance;
    }

    public void initialize(Context context, String applicationId, InitListener listener) {
    }
}
