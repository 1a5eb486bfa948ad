// Stand-in for Google Mobile Ads (AdMob), which the registries here don't serve: a plain ad service, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String mAdUnitId;
    private AdSize mAdSize;
    private AdListener mAdListener;

    public AdView(Context context) {

        super(context);
    }

    public void setAdSize(AdSize adSize) {

        mAdSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {

        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {

        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {

        adRequest.answer(mAdUnitId, mAdListener, null);
    }

    public void destroy() {

    }
}
