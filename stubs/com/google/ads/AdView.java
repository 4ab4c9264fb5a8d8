// Stand-in for the AdMob SDK's AdView: ad services are not rebuilt here, and no registry serves
// the SDK. An empty view that loads and shows no banner.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * adSize and adUnitId are ignored here, while the SDK's view sizes itself to adSize.
	 */
	public AdView (Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd (AdRequest request) {
	}
}
