// Stand-in, not TopOn's ad SDK (see com.anythink.core.api.ATSDK): an interstitial that never has
// an ad ready; each load reports a failed load to its listener.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATInterstitial {

    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void load() {
        if (listener != null) {
            // Fails on every call, inside load itself; TopOn's SDK fetches an ad first.
            listener.onInterstitialAdLoadFail(new AdError("no ad network in this build: " + placementId));
        }
    }

    public void show(Activity activity) {
    }
}
