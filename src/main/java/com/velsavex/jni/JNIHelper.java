/*
 * Connects a Cocos2d-x game to an ad SDK through static methods: showAd picks banner or native ads
 * by scene name, and showVideo plays a video ad, each posting its work to the Android UI thread
 * through the task classes. init must come first, since it stores the activity used everywhere and
 * builds the overlay containers that loaded banner and native views go into. Video results go back
 * to the game script on the GL thread as a number through videoCallBack. All state lives in static
 * fields shared with the task classes, so one activity is served at a time.
 */
package com.velsavex.jni;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionNative;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuBannerAdListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class JNIHelper {

	/** 广告位ID */
	static final String INTERSTITIAL_POS_ID = "10697";//插屏
	static final String NATIVE_POS_ID = "10696";//原生
	public static final String BANNER_POS_ID="10690";//Banner
	private static final String VIDEO_POS_ID = "10698";//视频
	public static final String SPLASH_POS_ID="10692";//开屏
	public static final String appId="2637";

	/**
	 * Package-visible so the task classes log under the same tag.
	 */
	static String TAG = JNIHelper.class.getCanonicalName();

	private static boolean isLog = true;

	private static String TAG1 = JNIHelper.class.getCanonicalName();

	/**
	 * Set only by init; the runOnUiThread calls dereference it, so most methods fail if called
	 * before init.
	 */
	static Cocos2dxActivity mActivity;

	/** Views */
	private static RelativeLayout rootContainer = null;//所有view的父类

	private static RelativeLayout bannerContainer = null;//banner的父类

	/**
	 * Package-visible because LoadNativeAdTask empties it and adds each new native view, so it
	 * holds one native ad at a time.
	 */
	static RelativeLayout nativeContainer = null;//原生广告的父类

	/**
	 * The activity must be stored before initLayout builds views with it, and the containers must
	 * exist before the banner listener can add into bannerContainer.
	 */
	public static void init(Cocos2dxActivity activity) {
		logOut("init");
		mActivity = activity;
		initLayout();
		onBannerAdInit();
	}
	private static int index = 0;

	private static int showAdCount = 0;
	private static boolean isBannerClose=false;

	public static void showAd(String scene) {
		onInitVideoAd();
		logOut("showAd+++"+scene);
		// showAdCount counts every showAd call, not just "interstitial" or "over" ones, so the modulo
		// checks below depend on how often other scenes were shown.
		showAdCount++;
		JSONObject jsonObject = AdParamUtil.getConfigParam(mActivity);
		// Fallbacks for a null config or a failing key: 1 keeps native ads off in the main, map
		// and safe scenes, and 2 shows them on every second call for interstitial and over. Keys
		// parsed before a failing one keep their values: if ss_cp is missing, main_cp and map_cp
		// come from the config while ss_cp and ad_delay_index stay 1 and 2.
		int main_cp=1,map_cp=1,ss_cp=1,ad_delay_index=2;

		if(jsonObject!=null&&!jsonObject.equals("")){
			try {
				main_cp=jsonObject.getInt("main_cp");
				map_cp=jsonObject.getInt("map_cp");
				ss_cp=jsonObject.getInt("ss_cp");
				ad_delay_index=jsonObject.getInt("ad_delay_index");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A null scene throws here; matching is case-insensitive, so "Main" and "MAIN" both hit
		// the "main" case.
		String lowerScene=scene.toLowerCase();
		// Posted for every scene before the switch, so home, game and level post a second banner
		// load.
		onBannerAdShow();
		switch (lowerScene){
			case "home":  //首页
				onBannerAdShow();
				break;
			case "main":  //主界面
				// Only a value of 0 enables the native ad; the same rule holds for the safescene,
				// selectcharacter and selectmap cases.
				if(main_cp==0){
					onNativeAdShow();
				}
				break;
			case "safescene":  //安全界面
				if(ss_cp==0){
					onNativeAdShow();
				}
				break;
			case "selectcharacter":  //角色界面
				if(map_cp==0){
					onNativeAdShow();
				}
				break;
			case "interstitial":  //误触界面
				logOut(showAdCount+"interstitial======================================="+ad_delay_index+(showAdCount%ad_delay_index==0));
				// With ad_delay_index 3, the sixth showAd call of any scene gives 6 % 3 == 0 and
				// posts a native ad, while the seventh does not. A config value of 0 makes this
				// modulo throw ArithmeticException, as in the over case.
				if(showAdCount%ad_delay_index==0){
					onNativeAdShow();
				}
				break;
			case "selectmap":  //地图界面
				if(map_cp==0){
					onNativeAdShow();
				}
				break;
			case "game":  //游戏界面
				onBannerAdShow();
				break;
			case "level":  //关卡界面--
				onBannerAdShow();
				break;
			case "over":  //游戏结束界面--
				if(showAdCount%ad_delay_index==0){
					onNativeAdShow();
				}
				break;
			case "pause":  //暂停界面--
				// Posted every time, whatever the config says.
				onNativeAdShow();
				break;
			case "gameback":  //返回键
				break;
			default:
				break;
		}
	}
	/**
	 * The argument is ignored; the video's own callbacks send the script 1 (reward earned) or 3
	 * (failed).
	 */
	public static void showVideo(String args) {
		// ShowVideoAdTask only calls onVideoAdShow, which posts a second UI-thread task that
		// checks readiness.
		mActivity.runOnUiThread(new ShowVideoAdTask());//视频
	}

	public static void showInterstitialAd(){
		mActivity.runOnUiThread(new ShowInterstitialTask());
	}

	public static void onNativeAdShow() {
		mActivity.runOnUiThread(new LoadNativeAdTask());
	}

	/**
	 * Adds a full-screen root layout over the activity's content and places both ad containers
	 * inside it; a second call stacks another root, and the fields then point only at the newest
	 * containers.
	 */
	public static void initLayout() {
		rootContainer = new RelativeLayout(mActivity);

		bannerContainer = new RelativeLayout(mActivity);

		nativeContainer = new RelativeLayout(mActivity);

		/** Add root layout */
		RelativeLayout.LayoutParams rlpContainer = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mActivity.addContentView(rootContainer, rlpContainer);

		/** Param of banner */
		RelativeLayout.LayoutParams rlpBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// With ALIGN_PARENT_BOTTOM also set, the bottom rule fixes the vertical position and
		// centering applies only horizontally, so banners sit at bottom center.
		rlpBanner.addRule(RelativeLayout.CENTER_IN_PARENT);
		rlpBanner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bannerContainer.setLayoutParams(rlpBanner);

		/** Param of native */
		RelativeLayout.LayoutParams rlpNative = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		rlpNative.addRule(RelativeLayout.CENTER_HORIZONTAL);
		nativeContainer.setLayoutParams(rlpNative);
		nativeContainer.setGravity(Gravity.CENTER);
		nativeContainer.setHorizontalGravity(Gravity.CENTER);

		rootContainer.addView(bannerContainer);
		// Added after the banner container, so a native ad draws on top of a banner where they
		// overlap.
		rootContainer.addView(nativeContainer);
	}

	/** Fields of banner */
	static AdUnionBanner adUnionBanner;

	/** Interstitial */
	static AdUnionInterstitial adUnionInterstitial;

	/** Native */
	static AdUnionNative nativeAd;

	/**
	 * Each call builds a new banner object and replaces adUnionBanner; its listener adds loaded
	 * views into bannerContainer and empties it when the banner closes.
	 */
	public static void onBannerAdInit() {
		adUnionBanner = new AdUnionBanner(mActivity, BANNER_POS_ID, new OnAuBannerAdListener() {
			@Override
			public void onBannerLoaded(View adView) {
				// addView throws IllegalStateException for a view that already has a parent, so
				// the view is detached first.
				if(adView.getParent() != null) {
					((ViewGroup)adView.getParent()).removeView(adView);
				}
				bannerContainer.addView(adView);
			}

			@Override
			public void onBannerFailed(String s) {
				Log.e(TAG, "banner load failed," + s);
			}

			@Override
			public void onBannerClicked() {
				Log.i(TAG, "banner click");
			}

			@Override
			public void onBannerClosed() {
				if(bannerContainer != null) {
				  bannerContainer.removeAllViews();
				}
				Log.i(TAG, "banner closed");
			}
		});
	}
	public static void onBannerAdShow() {
		mActivity.runOnUiThread(new LoadBannerTask());
	}

	public static void showToast(final String text) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** ********************************************************************************************************************************************************************
	 * Video Ad Begin
	 * ********************************************************************************************************************************************************************
	 */

	/** Video */
	static AdUnionVideo videoAd;

	/** Show */
	public static void onVideoAdShow(){
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// videoAd is only set by onInitVideoAd, which showAd calls; if showVideo comes
				// before any showAd, this throws NullPointerException. Both branches then build a
				// fresh video ad, so the next show uses a newly loading object.
				if(videoAd.isReady()) {
					videoAd.show();
					onInitVideoAd();
				} else {
					onInitVideoAd();
					logOut("请先初始化完成");
				}
			}
		});
	}

	/** Init */
	public static void onInitVideoAd() {
		// Replaces videoAd on every call, so each showAd call drops any video that had loaded but
		// not yet been shown.
		videoAd = new AdUnionVideo(mActivity, VIDEO_POS_ID, new OnAuVideoAdListener() {
			@Override
			public void onVideoAdLoaded() {
				Log.e(TAG, "VideoAd loaded");
				logOut("视频加载成功");

			}

			@Override
			public void onVideoAdShow() {
				Log.e(TAG, "VideoAd show");
			}

			@Override
			public void onVideoAdFailed(String error) {
				// The script gets 3 for any load or play failure.
				videoCallBack(3);
				logOut(error);
			}

			@Override
			public void onVideoAdClicked() {
				Log.e(TAG, "VideoAd clicked");
			}

			@Override
			public void onVideoAdClosed() {
				Log.e(TAG, "VideoAd closed");
			}

			@Override
			public void onVideoAdComplete() {
				Log.e(TAG, "VideoAd complete");
				// Only completion sends 1; closing early sends nothing.
				videoCallBack(1);//观看完毕
			}
		});
	}

	public static void videoCallBack(final int value){
		// For value 1 the evaluated script is cc.NativeCallBack.videoCallBack(1), run on the GL
		// thread.
		mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString("cc.NativeCallBack.videoCallBack(" + value + ")");
			}
		});
	}
	/**
	 * Only logs; nothing is closed or released.
	 */
	public static void gameExit() {
		logOut("gameExit");
	}

	private static void logOut(String msg) {
		Log.i(TAG, msg);
	}

	public static final float getHeightInPx(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static final float getWidthInPx(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
	public static final int getHeightInDp(Context context) {
		return px2dip(context, context.getResources().getDisplayMetrics().heightPixels);
	}

	public static final int getWidthInDp(Context context) {
		return px2dip(context, context.getResources().getDisplayMetrics().widthPixels);
	}

	/**
	 * Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density 2.75
	 * gives 27.5 + 0.5 = 28.0, so 28 px. Negative results truncate toward zero instead.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Example: 1080 px at density 2.75 is 392.7, plus 0.5 is 393.2, cast to 393 dp.
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * Divides by the same density as px2dip, so both return the same number for the same input;
	 * sp2px likewise matches dip2px.
	 */
	public static int px2sp(Context context, float pxValue) {
		final float scale = context
				.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public static int sp2px(Context context, float spValue) {
		final float scale = context
				.getResources().getDisplayMetrics().density;
		return (int) (spValue * scale + 0.5f);
	}
}
