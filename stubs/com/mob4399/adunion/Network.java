// Part of the ad SDK's stand-in (no registry serves the SDK): an ad loads only over a connected network.
package com.mob4399.adunion;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class Network {

	/** The reason a load fails, or null when a connected network is there. */
	static String offline(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected() ? null : "no connected network";
	}
}
