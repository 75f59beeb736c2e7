// Stand-in for the ad SDK's interstitial (no registry serves the SDK): it loads when made; shown, it is a plain
// dialog holding an orange placeholder, and dismissing it reports closed.
package com.mob4399.adunion;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class AdUnionInterstitial {
	private final Activity activity;
	private final OnAuInterstitialAdListener listener;
	private boolean loaded;

	public AdUnionInterstitial(Activity activity, String posId, OnAuInterstitialAdListener listener) {
		this.activity = activity;
		this.listener = listener;
		String reason = Network.offline(activity);
		if (reason != null) {
			listener.onInterstitialLoadFailed(reason);
			return;
		}
		loaded = true;
		listener.onInterstitialLoaded();
	}

	public void show() {
		if (!loaded) {
			return;
		}
		View adView = new View(activity);
		adView.setBackgroundColor(0xFFEF6C00);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(adView);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				listener.onInterstitialClosed();
			}
		});
		dialog.show();
	}
}
