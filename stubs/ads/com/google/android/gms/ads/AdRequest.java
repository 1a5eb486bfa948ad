// Stand-in for Google Mobile Ads (AdMob), which the registries here don't serve: a plain ad service, no network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {

    }

    // Answers on the main thread: an empty or missing ad unit id fails, any other loads (loaded, if given, runs first)
    void answer(final String adUnitId, final AdListener listener, final Runnable loaded) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {

                // Fails only on an empty or missing id, with no network use; the real AdRequest
                // loads ads over the network.
                if (adUnitId == null || adUnitId.isEmpty()) {

                    listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);

                } else {

                    if (loaded != null) {

                        loaded.run();
                    }

                    listener.onAdLoaded();
                }
            }
        });
    }

    public static class Builder {

        public AdRequest build() {

            return new AdRequest();
        }
    }
}
