/*
 * Checks that the four flag setters persist: after they store their values, a new preferences
 * object over the same file is loaded and must give each one back.
 */
package com.ralteria.ghostscan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.backends.headless.HeadlessPreferences;

import org.junit.Test;

public class SettingsTest extends GameTest {

	@Test
	public void storedFlagsAreReadBackAtTheNextStart () {
		create();
		Settings.setUse1(false);
		Settings.setUse2(true);
		Settings.setLiked(true);
		Settings.setRated(true);

		// The next start reads the file anew.
		Settings.prefs = new HeadlessPreferences(".ralteria_ghostscan", PREFERENCES_DIRECTORY);
		// load() refills the static fields from whatever Settings.prefs points to now, which is
		// the new object.
		Settings.load();
		assertFalse(Settings.use1);
		assertTrue(Settings.use2);
		assertTrue(Settings.liked);
		assertTrue(Settings.rated);
	}
}
