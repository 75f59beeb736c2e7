/*
 * Builds a new native ad object on the UI thread each time onNativeAdShow posts this task, sized
 * to full width and content height. A loaded view replaces whatever nativeContainer held, and a
 * load error falls back to an interstitial.
 */
package com.velsavex.jni;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.AdUnionNative;
import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;

final class LoadNativeAdTask implements Runnable {
    LoadNativeAdTask() {
    }

    public void run() {
        JNIHelper.nativeAd = new AdUnionNative(JNIHelper.mActivity, JNIHelper.NATIVE_POS_ID, new NativeAdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), new AuNativeAdListener() {
            public void onNativeAdLoaded(View nativeAdView) {
                // A null view is skipped but still logged as a success.
                if (nativeAdView != null) {
                    if (JNIHelper.nativeContainer.getChildCount() > 0) {
                        JNIHelper.nativeContainer.removeAllViews();
                    }

                    JNIHelper.nativeContainer.addView(nativeAdView);
                }

                Log.i(JNIHelper.TAG, "原生广告加载成功");
            }

            public void onNativeAdError(String errorMsg) {
                // The fallback posts another UI-thread task, which builds a new interstitial on
                // every failure.
                JNIHelper.showInterstitialAd();
                Log.e(JNIHelper.TAG, "原生广告加载失败," + errorMsg);
            }

            public void onNativeAdExposure() {
                Log.e(JNIHelper.TAG, "原生广告展示成功");
            }

            public void onNativeAdClicked() {
                Log.e(JNIHelper.TAG, "原生广告被点击");
            }

            public void onNativeAdClosed() {
                Log.e(JNIHelper.TAG, "原生广告被关闭了");
            }
        });
    }
}
