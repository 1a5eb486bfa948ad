// Stand-in for Google Mobile Ads (AdMob), which the registries here don't serve: a plain ad service, no network.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    // In dp
    final int mWidth;
    final int mHeight;

    private AdSize(int width, int height) {

        mWidth = width;
        mHeight = height;
    }
}
