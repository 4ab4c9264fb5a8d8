/*
 * Android host for the game: it builds a full-screen layout with the game view and a bottom
 * banner, preloads two interstitial ads, and reports activity start and stop to analytics. It
 * implements the game's DialogListener, so screens reach ads, the social page, the store and
 * sharing through these methods. A progress dialog opened in onCreate covers loading until
 * GhostScan.create calls dismissPd.
 */
package com.ralteria.ghostscan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

import java.util.List;

public class GhostScanAndroid extends AndroidApplication implements GhostScan.DialogListener {

	protected Handler handler;
	private InterstitialAd interstitial;
	private InterstitialAd interstitial2;
	/**
	 * Created in onCreate and closed by dismissPd, so dismissPd relies on onCreate having run
	 * first.
	 */
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		MobileCore.init(this, "MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION);

		pd = ProgressDialog.show(this, "", "");

		RelativeLayout layout = new RelativeLayout(this);

		// Window features must be requested before setContentView, which comes at the end of this
		// method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// Passing this activity as the listener lets game screens call back into it.
		View gameView = initializeForView(new GhostScan(this));

		 AdView adView = new AdView(this, AdSize.SMART_BANNER, "ADMOB_BANNER_AD_UNIT_ID");
		 adView.loadAd(new AdRequest());

		 layout.addView(gameView);

		 adView.loadAd(new AdRequest());

		// Full width, own height, pinned to the bottom; it is added after the game view, so
		// RelativeLayout draws it on top of the game.
		RelativeLayout.LayoutParams adParams = 
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		layout.addView(adView, adParams);
		setContentView(layout);

		// Loading starts now so an ad can be ready when a screen asks to show it.
		interstitial = new InterstitialAd(this, "ADMOB_INTERSTITIAL_AD_UNIT_ID");
		// Begin loading your interstitial.
		interstitial.loadAd(new AdRequest());
		
		interstitial2 = new InterstitialAd(this, "ADMOB_INTERSTITIAL2_AD_UNIT_ID");
		// Begin loading your interstitial.
		interstitial2.loadAd(new AdRequest());
		

	}

	@Override
	public void onBackPressed(){
		// BACK opens the offer wall instead of leaving, and the app exits on any confirmation type
		// the wall reports.
		MobileCore.showOfferWall(this, new CallbackResponse() {
			@Override
			public void onConfirmation(CallbackResponse.TYPE type) {
				Gdx.app.exit();
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	public void dismissPd() {
		pd.dismiss();

	}
	@Override
	public void facebook() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("fb://page/000000000000000"));
		// Lists activities able to open the app-scheme page link; an empty list means no app
		// handles it.
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		// Fall back to the web page when no Facebook app can handle the link
		if (list.size() == 0) {
			intent.setData(Uri.parse("https://www.facebook.com/pages/Ghost-Scanner/000000000000000"));
		}
		startActivity(intent);
	}
	@Override
	public void score() {
		// Opens the store listing through the market scheme; if no app handles it, startActivity
		// throws ActivityNotFoundException.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.ralteria.ghostscan"));
		startActivity(intent);
	}

	@Override
	public void showOfferwall() {
		interstitial.show();
		MobileCore.showOfferWall(this, null);
	}
	
	@Override
	public void showOfferwall2() {
		interstitial2.show();
	}

	@Override
	public void share() {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=com.ralteria.ghostscan"));
		startActivity(browserIntent);
	}

}
