// Stand-in for the ad SDK's banner listener (no registry serves the SDK).
package com.mob4399.adunion.listener;

import android.view.View;

public interface OnAuBannerAdListener {
	void onBannerLoaded(View adView);

	void onBannerFailed(String msg);

	void onBannerClicked();

	void onBannerClosed();
}
