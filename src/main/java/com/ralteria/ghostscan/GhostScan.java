/*
 * Root game object for both platforms: it loads settings and assets, opens Splash, and frees each
 * screen in the frame it is replaced.
 */
package com.ralteria.ghostscan;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

public class GhostScan extends Game implements ApplicationListener {
	
	public interface DialogListener {
		void showOfferwall();
		void showOfferwall2();
		void dismissPd();
		void facebook();
		void score();
		void share();
	}

	public DialogListener callback;

	public GhostScan(DialogListener dialogListener) {
		this.callback = dialogListener;
	}

	boolean firstTimeCreate = true;

	@Override
	public void create () {
		// Settings and Assets load before Splash is built, because Splash reads both; dismissPd
		// then closes the loading dialog.
		Settings.load();
		Assets.load();
		if (callback != null) {
			callback.dismissPd();
		}
		setScreen(new Splash(this, callback));
	}

	@Override
	public void render () {
		// Taken before super.render, which runs the current screen and may switch it.
		Screen shown = getScreen();
		super.render();
		// A screen that opens another during its render is never shown again: free it once it
		// has drawn.
		if (shown != getScreen()) {
			shown.dispose();
		}
	}

	@Override
	public void dispose () {
		super.dispose();
		getScreen().dispose();
	}

}
