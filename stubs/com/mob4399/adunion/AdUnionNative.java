// Stand-in for the ad SDK's native ad (no registry serves the SDK): it loads when made, handing over a plain green view of the given size.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;

public class AdUnionNative {

	public AdUnionNative(Activity activity, String posId, NativeAdSize size, AuNativeAdListener listener) {
		String reason = Network.offline(activity);
		if (reason != null) {
			listener.onNativeAdError(reason);
			return;
		}
		View adView = new View(activity);
		adView.setBackgroundColor(0xFF2E7D32);
		adView.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
		listener.onNativeAdLoaded(adView);
	}
}
