// Stand-in for the ad SDK's interstitial listener (no registry serves the SDK).
package com.mob4399.adunion.listener;

public interface OnAuInterstitialAdListener {
	void onInterstitialLoaded();

	void onInterstitialLoadFailed(String errorMsg);

	void onInterstitialClicked();

	void onInterstitialClosed();
}
