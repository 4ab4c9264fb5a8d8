/*
 * Persisted on/off flags shared by the screens: load reads each one back with the same default as
 * its initializer, and each setter stores and flushes its value at once.
 */
package com.ralteria.ghostscan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
	static Preferences prefs;

	/**
	 * use1 and use2 steer Splash's routing.
	 */
	public static boolean use1 = true;
	public static boolean use2 = false;
	public static boolean liked = false;
	public static boolean rated = false;

	static {
		// Runs on first use of the class, so Gdx.app must already exist.
		prefs = Gdx.app.getPreferences(".ralteria_ghostscan");
	}

	public static void load() {
		use1 = prefs.getBoolean("use1", true);
		use2 = prefs.getBoolean("use2", false);
		liked = prefs.getBoolean("liked", false);
		rated = prefs.getBoolean("rated", false);
	}

	public static void setUse1 (boolean use1) {
		Settings.use1 = use1;
		prefs.putBoolean("use1", use1);
		prefs.flush();
	}
	
	public static void setUse2 (boolean use2) {
		Settings.use2 = use2;
		prefs.putBoolean("use2", use2);
		prefs.flush();
	}

	public static void setLiked (boolean liked) {
		Settings.liked = liked;
		prefs.putBoolean("liked", liked);
		prefs.flush();
	}
	
	public static void setRated (boolean rated) {
		Settings.rated = rated;
		prefs.putBoolean("rated", rated);
		prefs.flush();
	}

}
