/*
 * Holds an app-install ad's assets in public fields; each getter returns its field as set, null
 * until assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the mobile ads SDK (not served by the registry): an app-install ad's data.
public class AppInstallAdImpl extends AppInstallAd {
    public CharSequence headline, body, callToAction, price, store;
    public Double starRating;
    public ImageAsset icon;
    public List<NativeAdModel.Image> images = new ArrayList<>();
    public AdVideoController videoController = new AdVideoController();

    @Override
    public CharSequence getHeadline() {
        return headline;
    }

    @Override
    public CharSequence getBody() {
        return body;
    }

    @Override
    public CharSequence getCallToAction() {
        return callToAction;
    }

    @Override
    public CharSequence getPrice() {
        return price;
    }

    @Override
    public CharSequence getStore() {
        return store;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public AdVideoController getVideoController() {
        return videoController;
    }
}
