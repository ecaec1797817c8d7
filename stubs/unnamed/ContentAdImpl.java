package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the mobile ads SDK (not served by the registry): a content ad's data.
public class ContentAdImpl extends ContentAd {
    public CharSequence headline, body, callToAction, advertiser;
    public List<NativeAdModel.Image> images = new ArrayList<>();
    public ImageAsset logo;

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
    public CharSequence getAdvertiser() {
        return advertiser;
    }
}
