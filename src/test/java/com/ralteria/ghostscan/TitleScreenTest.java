/*
 * Tests the title screen: its centre tap opens Scan on a first run and stores use2, later runs
 * open Rate until both liked and rated are set, the exit area shows offerwall2 and exits, and
 * where two buttons touch a tap goes to just one.
 */
package com.ralteria.ghostscan;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;

import org.junit.Test;

public class TitleScreenTest extends GameTest {

	@Test
	public void firstRunOpensScanAndStoresUse2 () {
		create();
		assertTrue(game.getScreen() instanceof Splash);
		tap(240, 400);
		assertTrue(game.getScreen() instanceof Scan);
		assertTrue(Settings.prefs.getBoolean("use2"));
	}

	@Test
	public void laterRunsOpenRateUntilLikedAndRated () {
		Settings.setUse2(true);
		create();
		tap(240, 400);
		assertTrue(game.getScreen() instanceof Rate);

		// Liked alone still opens Rate; create() starts again with the stored flags.
		Settings.setLiked(true);
		create();
		tap(240, 400);
		assertTrue(game.getScreen() instanceof Rate);

		Settings.setRated(true);
		create();
		tap(240, 400);
		assertTrue(game.getScreen() instanceof Scan);
	}

	@Test
	public void exitButtonShowsOfferwall2AndExits () {
		create();
		tap(416, 64);
		verify(callback).showOfferwall2();
		verify(Gdx.app).exit();
	}

	@Test
	public void aTapTakesOneButtonWhereTheyMeet () {
		// The exit button's left edge, where the top continue strip ends.
		create();
		// x 384 is inside the exit button and outside the strip, since pointInRectangle counts a
		// left edge in and a right edge out.
		tap(384, 64);
		verify(Gdx.app).exit();
		verify(callback, never()).showOfferwall();
		assertTrue(game.getScreen() instanceof Splash);

		// y 700, where both continue areas meet: one continue, so a first run still opens Scan.
		create();
		// Window y is counted from the top, so 800 - 100 gives the 700 where the areas meet, and
		// the half-open test gives it to one area only.
		tap(100, 100);
		verify(callback).showOfferwall();
		assertTrue(game.getScreen() instanceof Scan);
	}

	@Test
	public void backCountsOnlyAfterHalfASecond () {
		create();
		assertBackCountsOnlyAfterHalfASecond(GhostScan.DialogListener::showOfferwall2);
	}
}
