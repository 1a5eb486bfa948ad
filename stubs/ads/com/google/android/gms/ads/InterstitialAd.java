// Stand-in for Google Mobile Ads (AdMob), which the registries here don't serve: a plain ad service, no network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {

    }

    public void setAdUnitId(String adUnitId) {

        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {

        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {

        mLoaded = false;
        adRequest.answer(mAdUnitId, mAdListener, new Runnable() {

            @Override
            public void run() {

                mLoaded = true;
            }
        });
    }

    public boolean isLoaded() {

        return mLoaded;
    }

    // Opens the ad, then a user closes it
    public void show() {

        if (mLoaded) {

            mLoaded = false;
            mAdListener.onAdOpened();
            mAdListener.onAdClosed();
        }
    }
}
