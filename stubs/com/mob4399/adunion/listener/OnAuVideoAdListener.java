// Stand-in for the ad SDK's rewarded video listener (no registry serves the SDK).
package com.mob4399.adunion.listener;

public interface OnAuVideoAdListener {
	void onVideoAdLoaded();

	void onVideoAdShow();

	void onVideoAdFailed(String error);

	void onVideoAdClicked();

	void onVideoAdClosed();

	void onVideoAdComplete();
}
