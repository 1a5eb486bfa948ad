// Stand-in for Google Mobile Ads (AdMob), which the registries here don't serve: a plain ad service, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    private String mAdUnitId;
    private AdSize mAdSize;
    private AdListener mAdListener;

    public AdView(Context context) {

        super(context);

        // The ad's art: one solid block
        setBackgroundColor(Color.rgb(63, 81, 181));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (mAdSize.mWidth * density), (int) (mAdSize.mHeight * density));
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

    /**
     * Does nothing here; the real AdView.destroy frees the ad's resources.
     */
    public void destroy() {

    }
}
