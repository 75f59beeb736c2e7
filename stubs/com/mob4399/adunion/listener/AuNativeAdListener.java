// Stand-in for the ad SDK's native ad listener (no registry serves the SDK).
package com.mob4399.adunion.listener;

import android.view.View;

public interface AuNativeAdListener {
	void onNativeAdLoaded(View nativeAdView);

	void onNativeAdError(String errorMsg);

	void onNativeAdExposure();

	void onNativeAdClicked();

	void onNativeAdClosed();
}
