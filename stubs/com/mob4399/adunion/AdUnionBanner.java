// Stand-in for the ad SDK's banner (no registry serves the SDK): a load hands over a plain blue 320x50 dp view.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

public class AdUnionBanner {
	private final Activity activity;
	private final OnAuBannerAdListener listener;

	public AdUnionBanner(Activity activity, String posId, OnAuBannerAdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd() {
		String reason = Network.offline(activity);
		if (reason != null) {
			listener.onBannerFailed(reason);
			return;
		}
		float density = activity.getResources().getDisplayMetrics().density;
		View adView = new View(activity);
		adView.setBackgroundColor(0xFF1565C0);
		adView.setLayoutParams(new ViewGroup.LayoutParams((int) (320 * density), (int) (50 * density)));
		listener.onBannerLoaded(adView);
	}
}
