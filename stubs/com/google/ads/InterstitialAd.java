// Stand-in for the AdMob SDK's InterstitialAd: ad services are not rebuilt here, and no registry
// serves the SDK. It loads nothing and show() shows nothing.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {

	public InterstitialAd (Activity activity, String adUnitId) {
	}

	public void loadAd (AdRequest request) {
	}

	public void show () {
	}
}
