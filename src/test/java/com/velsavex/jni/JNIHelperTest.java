package com.velsavex.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JNIHelperTest {
	private AppActivity activity;
	private ViewGroup root;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(AppActivity.class);
		ViewGroup content = activity.findViewById(android.R.id.content);
		root = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void startLaysContainersOverContentAndMakesBanner() {
		assertEquals(2, root.getChildCount());
		assertEquals(JNIHelper.nativeContainer, root.getChildAt(1));
		assertNotNull(JNIHelper.adUnionBanner);
	}
}
