// Stand-in for the ad SDK's rewarded video (no registry serves the SDK): it loads when made; show plays no
// video and reports show, complete and closed.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class AdUnionVideo {
	private final OnAuVideoAdListener listener;
	private boolean ready;

	public AdUnionVideo(Activity activity, String posId, OnAuVideoAdListener listener) {
		this.listener = listener;
		String reason = Network.offline(activity);
		if (reason != null) {
			listener.onVideoAdFailed(reason);
			return;
		}
		ready = true;
		listener.onVideoAdLoaded();
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		listener.onVideoAdShow();
		listener.onVideoAdComplete();
		listener.onVideoAdClosed();
	}
}
