/*
 * Run on the UI thread by onBannerAdShow: loads the current banner, then creates a fresh banner
 * object.
 */
package com.velsavex.jni;

final class LoadBannerTask implements Runnable {
    LoadBannerTask() {
    }

    public void run() {
        if (JNIHelper.adUnionBanner == null) {
            JNIHelper.onBannerAdInit();
        }
        JNIHelper.adUnionBanner.loadAd();
        JNIHelper.onBannerAdInit();
    }
}
