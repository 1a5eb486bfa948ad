// Stand-in for Google Mobile Ads (AdMob), which the registries here don't serve: a plain ad service, no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static String sApplicationId;

    public static void initialize(Context context, String applicationId) {

        // Only stores the id, unlike the real initialize.
        sApplicationId = applicationId;
    }

    // The app id of the last initialize, for a run to show
    public static String getApplicationId() {

        return sApplicationId;
    }
}
