/*
 * Unit tests for JNIHelper under Robolectric. Each test starts a fresh activity whose setup builds
 * the ad containers, then checks what a call leaves in views, dialogs, toasts or the log.
 * Callbacks to the scripts are checked through the log, since the bridge logs each script string
 * it is given. A no-network case comes from clearing the shadow connectivity manager's active
 * network, which makes every ad stub fail its load.
 */
package com.velsavex.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JNIHelperTest {
	private AppActivity activity;
	private ViewGroup root;

	@Before
	public void start() {
		// JNIHelper keeps its ad objects in static fields that outlive a test, so clearing the
		// banner lets the first test show that this setup made a new one.
		JNIHelper.adUnionBanner = null;
		activity = Robolectric.setupActivity(AppActivity.class);
		ViewGroup content = activity.findViewById(android.R.id.content);
		root = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
	}

	/** Whether showAd(scene) puts a native ad into the emptied native container. */
	private static boolean nativeShown(String scene) {
		// Clearing first means the count reflects only this call, not an ad left by an earlier
		// scene.
		JNIHelper.nativeContainer.removeAllViews();
		JNIHelper.showAd(scene);
		return JNIHelper.nativeContainer.getChildCount() > 0;
	}

	private static boolean logged(String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.equals(msg)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startLaysContainersOverContentAndMakesBanner() {
		assertEquals(2, root.getChildCount());
		assertSame(JNIHelper.nativeContainer, root.getChildAt(1));
		assertNotNull(JNIHelper.adUnionBanner);
	}

	@Test
	public void showAdLoadsBannerAndNativeAdsPerScene() {
		ViewGroup bannerContainer = (ViewGroup) root.getChildAt(0);
		JNIHelper.showAd("gameback");
		assertEquals(1, bannerContainer.getChildCount());
		JNIHelper.showAd("Home");
		// A second banner scene raises the count from 1 to 3. The mixed-case names here and below
		// expect scene matching to ignore case.
		assertEquals(3, bannerContainer.getChildCount());

		assertTrue(nativeShown("MAIN"));
		assertFalse(nativeShown("selectmap"));
		assertTrue(nativeShown("pause"));
		assertFalse(nativeShown("unknown"));
		// Interstitial and over share one alternation whose start depends on earlier calls, so
		// only consecutive results are compared: with first true, the four calls give true, false,
		// true, false.
		boolean first = nativeShown("interstitial");
		assertEquals(!first, nativeShown("interstitial"));
		assertEquals(first, nativeShown("over"));
		assertEquals(!first, nativeShown("over"));
	}

	@Test
	public void showInterstitialAdShowsItsDialog() {
		JNIHelper.showInterstitialAd();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void showVideoSendsRewardWhenVideoCompletes() {
		JNIHelper.showAd("gameback");
		JNIHelper.showVideo("");
		// The stub video reports show, complete and closed within show(), so the log can be read
		// right after the call.
		assertTrue(logged("VideoAd complete"));
		assertTrue(logged("cc.NativeCallBack.videoCallBack(1)"));
	}

	@Test
	public void withNoNetworkNativeFallsBackToInterstitialAndVideoFails() {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		JNIHelper.adUnionInterstitial = null;
		// The failed native load is expected to leave an interstitial made in its place, which is
		// why that field was nulled first.
		assertFalse(nativeShown("pause"));
		assertNotNull(JNIHelper.adUnionInterstitial);

		// Clearing the log leaves only the video's own callbacks to check.
		ShadowLog.clear();
		JNIHelper.showVideo("");
		assertTrue(logged("cc.NativeCallBack.videoCallBack(3)"));
		assertFalse(logged("cc.NativeCallBack.videoCallBack(1)"));
	}

	@Test
	public void showToastShowsText() {
		JNIHelper.showToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gameExitLogs() {
		JNIHelper.gameExit();
		assertTrue(logged("gameExit"));
	}

	@Test
	@Config(qualifiers = "w320dp-h470dp-xhdpi")
	public void unitHelpersUseDensity() {
		// The xhdpi qualifier gives density 2, so 320 dp wide is 640 px and 470 dp high is 940 px.
		assertEquals(640f, JNIHelper.getWidthInPx(activity), 0f);
		assertEquals(940f, JNIHelper.getHeightInPx(activity), 0f);
		assertEquals(320, JNIHelper.getWidthInDp(activity));
		assertEquals(470, JNIHelper.getHeightInDp(activity));
		// 10.3 times 2 is 20.6, expected as 21, so results round rather than truncate; 21 px over
		// 2 is 10.5, expected as 11.
		assertEquals(21, JNIHelper.dip2px(activity, 10.3f));
		assertEquals(11, JNIHelper.px2dip(activity, 21));
		assertEquals(21, JNIHelper.sp2px(activity, 10.3f));
		assertEquals(11, JNIHelper.px2sp(activity, 21));
	}
}
