package ru.caldalia.system.sdk.Actions.Interstitial;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ru.caldalia.system.sdk.Helper.ActionTask;
import ru.caldalia.system.sdk.Models.LogSdk;
import ru.caldalia.system.sdk.Models.Report;

public class AdMob extends Interstitial {

    private InterstitialAd mInterstitialAd;

    public AdMob(ActionTask actionTask) {

        super(actionTask);
    }

    @Override
    public void create() {

        final String adsKey = mActionTask.getTask().getAdsKey();

        mInterstitialAd = new InterstitialAd(mActionTask.getContext());
        mInterstitialAd.setAdUnitId(adsKey);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

                Report.setAdMobInterstitial("loaded");

                mActionTask.onConfirm();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                Report.setAdMobInterstitial("failed");
                LogSdk.addAds(errorCode, "AdMob Interstitial " + adsKey);

                mActionTask.switchToAlternative();
            }

            @Override
            public void onAdOpened() {

                Report.setAdMobInterstitial("opened");

                mActionTask.onOpen();
            }

            @Override
            public void onAdClosed() {

                Report.setAdMobInterstitial("closed");

                mActionTask.onClose();

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void show() {

        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
        }
    }

    @Override
    public void destroy() {

        mInterstitialAd = null;
    }
}
