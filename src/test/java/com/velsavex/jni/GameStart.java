/*
 * Starts the activity under Robolectric, then drives JNIHelper through the scene list, a video, a
 * toast and exit, printing after each call what it left on the screen.
 */
package com.velsavex.jni;

import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start example (see README): plays the host's and the scripts' part, calling JNIHelper as the
 * game's scripts do for the scenes in -Dscenes, and prints what each call left.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void play() {
		// Sends Android log output to the console, including each script line the bridge logs, so
		// callbacks appear between the printed states.
		ShadowLog.stream = System.out;
		AppActivity activity = Robolectric.setupActivity(AppActivity.class);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The last child of the content frame is read as JNIHelper's ad layout: child 0 as the
		// banner container, child 1 as the native one.
		ViewGroup root = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		print("init", root);
		// -Dscenes is split on commas; unset, the three default scenes run.
		for (String scene : System.getProperty("scenes", "home,main,pause").split(",")) {
			JNIHelper.showAd(scene);
			print("showAd(" + scene + ")", root);
		}
		JNIHelper.showVideo("");
		print("showVideo", root);
		JNIHelper.showToast(System.getProperty("toast", "Hello from the game"));
		print("showToast", root);
		JNIHelper.gameExit();
		print("gameExit", root);
	}

	private static void print(String call, ViewGroup root) {
		// This stays null until some dialog has been made, so the null check keeps the early
		// prints from failing.
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println(">> " + call + ": banner views " + ((ViewGroup) root.getChildAt(0)).getChildCount()
				+ ", native views " + ((ViewGroup) root.getChildAt(1)).getChildCount()
				+ ", dialog showing " + (dialog != null && dialog.isShowing())
				+ ", latest toast " + ShadowToast.getTextOfLatestToast());
	}
}
