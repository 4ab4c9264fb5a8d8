// Stand-in for Google Analytics v2's EasyTracker: analytics services are not rebuilt here, and no
// registry serves the SDK. It tracks and sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;

public class EasyTracker {
	private static final EasyTracker INSTANCE = new EasyTracker();

	public static EasyTracker getInstance () {
		return INSTANCE;
	}

	public void activityStart (Activity activity) {
	}

	public void activityStop (Activity activity) {
	}
}
