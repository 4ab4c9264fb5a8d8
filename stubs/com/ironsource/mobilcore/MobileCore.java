// Stand-in for the MobileCore SDK: ad services are not rebuilt here, and no registry serves the
// SDK. init() sets nothing up and the offer wall is never shown: a given callback is confirmed at
// once, as when a player closes the wall.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

	public enum LOG_TYPE {
		PRODUCTION
	}

	public static void init (Activity activity, String devHash, LOG_TYPE logType) {
	}

	public static void showOfferWall (Activity activity, CallbackResponse callback) {
		if (callback != null) {
			callback.onConfirmation(CallbackResponse.TYPE.CONFIRMED);
		}
	}
}
