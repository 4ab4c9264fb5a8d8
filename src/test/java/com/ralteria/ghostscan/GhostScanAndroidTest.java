/*
 * Runs the Android activity under Robolectric and checks its window layout, the pages its
 * callbacks open and its back key. The shadow below replaces one AndroidGraphics check so the
 * libGDX view can be built at all. Each test gets a fresh activity taken through its whole
 * start-up, and nextStartedPage reads the intents that activity started, one call per intent in
 * the order they were started.
 */
package com.ralteria.ghostscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registers the shadow for every test in this class, so AndroidGraphics.checkGL20 runs the body
 * below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GhostScanAndroidTest.ShadowAndroidGraphics.class)
public class GhostScanAndroidTest {

	/** EGL's native classes do not load under Robolectric; take OpenGL ES 2.0 as given. */
	@Implements(AndroidGraphics.class)
	public static class ShadowAndroidGraphics {
		@Implementation
		protected boolean checkGL20 () {
			return true;
		}
	}

	GhostScanAndroid activity;

	@Before
	public void start () {
		// setup() takes the activity through create, start, postCreate, resume and visible, so the
		// layout and the dialog exist when each test begins.
		activity = Robolectric.buildActivity(GhostScanAndroid.class).setup().get();
	}

	String nextStartedPage () {
		// getNextStartedActivity removes the intent it returns, so successive calls read
		// successive pages; with none left it gives null and this call throws.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void startShowsTheGameWithTheBannerAtTheBottomBehindTheProgressDialog () {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		RelativeLayout layout = (RelativeLayout)content.getChildAt(0);
		// Exactly two children: the GL view first and the banner second, so in a RelativeLayout
		// the banner draws over the game.
		assertEquals(2, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof AdView);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)banner.getLayoutParams();
		assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, params.width);
		// getRules() holds RelativeLayout.TRUE at ALIGN_PARENT_BOTTOM when that rule was added
		// without an anchor view.
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

		// The dialog shown last during start-up; dismissPd() must close that same one.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog);
		assertTrue(dialog.isShowing());
		activity.dismissPd();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void callbacksOpenTheirPages () {
		activity.facebook();
		assertEquals("https://www.facebook.com/pages/Ghost-Scanner/000000000000000", nextStartedPage());

		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = "com.example.pages";
		app.activityInfo.name = "PageActivity";
		shadowOf(activity.getPackageManager())
			.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")), app);
		activity.facebook();
		assertEquals("fb://page/000000000000000", nextStartedPage());

		activity.score();
		assertEquals("market://details?id=com.ralteria.ghostscan", nextStartedPage());
		// The sharer gets the store page's web address as its u parameter, unencoded.
		activity.share();
		assertEquals("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=com.ralteria.ghostscan",
			nextStartedPage());
	}

	@Test
	public void backShowsTheOfferWallAndExitsOnItsConfirmation () {
		activity.onBackPressed();
		// Idling runs what the main thread has queued; MobileCore here confirms its callback at
		// once, so the activity is expected to finish.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
