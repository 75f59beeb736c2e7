/*
 * Posted to the UI thread by showInterstitialAd, including as the fallback when a native ad fails
 * to load. The listener only logs load, failure, click and close events and sends nothing back to
 * the game script.
 */
package com.velsavex.jni;

import android.util.Log;

import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

/**
 * Creates a new interstitial on every run and calls show right away.
 */
final class  ShowInterstitialTask implements Runnable {
    ShowInterstitialTask() {
    }

    public void run() {
        JNIHelper.adUnionInterstitial = new AdUnionInterstitial(JNIHelper.mActivity, JNIHelper.INTERSTITIAL_POS_ID, new OnAuInterstitialAdListener() {
            public void onInterstitialLoaded() {
                Log.e(JNIHelper.TAG, "Intertitial loaded and show");
            }

            public void onInterstitialLoadFailed(String errorMsg) {
                Log.e(JNIHelper.TAG, errorMsg);
            }

            public void onInterstitialClicked() {
                Log.e(JNIHelper.TAG, "Intertitial clicked");
            }

            public void onInterstitialClosed() {
                Log.e(JNIHelper.TAG, "Intertitial closed");
            }
        });
        // Called straight after construction; the loaded callback does not call show again.
        JNIHelper.adUnionInterstitial.show();
    }
}
