package ru.caldalia.system.sdk.Actions.Banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ru.caldalia.system.sdk.Helper.ActionTask;
import ru.caldalia.system.sdk.Models.LogSdk;
import ru.caldalia.system.sdk.Models.Report;

public class AdMob extends Banner {

    private AdView mAdView;
    private boolean mLoading = false;

    public AdMob(ActionTask actionTask) {

        super(actionTask);
    }

    @Override
    public void start() {

        mLoading = true;

        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void create() {

        final String adsKey = mActionTask.getTask().getAdsKey();

        mAdView = new AdView(mActionTask.getContext());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(adsKey);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

                mLoading = false;

                Report.set("loaded", "AdMob", "Banner");

                mActionTask.onConfirm();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                mLoading = false;

                Report.set("failed", "AdMob", "Banner");
                LogSdk.addAds(errorCode, "AdMob Banner " + adsKey);

                mActionTask.switchToAlternative();
            }
        });

        this.start();
    }

    @Override
    public void show() {

        if (mAdView.getParent() == null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

            ((Activity) mActionTask.getContext()).addContentView(mAdView, params);
        }

        mAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {

        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void destroy() {

        if (mAdView.getParent() != null) {

            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }

        mAdView.destroy();
    }

    @Override
    public View get() {

        return mAdView;
    }

    @Override
    public boolean isLoading() {

        return mLoading;
    }
}
