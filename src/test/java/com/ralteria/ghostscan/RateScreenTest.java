/*
 * Tests the Rate screen, reached from the title screen once use2 is stored. Like and review each
 * call their listener method, store their flag and move on to Scan; a button whose flag is already
 * set only plays the error sound; the exit area moves on storing nothing; and BACK keeps the
 * half-second rule. openRate forgets the title tap's calls, so each test verifies only what its
 * own taps caused.
 */
package com.ralteria.ghostscan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import org.junit.Test;

public class RateScreenTest extends GameTest {

	/** A later run, as the title screen opens Rate. */
	void openRate () {
		// With use2 set the title tap opens Rate, as long as liked or rated is still unset.
		Settings.setUse2(true);
		create();
		tap(240, 400);
		assertTrue(game.getScreen() instanceof Rate);
		// The title tap also plays click and may call the listener; clearing both leaves only the
		// Rate taps to verify.
		clearInvocations(callback, Assets.click);
	}

	@Test
	public void likeCallsFacebookStoresLikedAndOpensScan () {
		openRate();
		tap(227, 343);
		verify(Assets.click).play(1);
		verify(callback).facebook();
		assertTrue(Settings.prefs.getBoolean("liked"));
		assertTrue(game.getScreen() instanceof Scan);
	}

	@Test
	public void reviewCallsScoreStoresRatedAndOpensScan () {
		openRate();
		tap(226, 479);
		verify(callback).score();
		assertTrue(Settings.prefs.getBoolean("rated"));
		// Review stores only its own flag; liked must stay false.
		assertFalse(Settings.prefs.getBoolean("liked"));
		assertTrue(game.getScreen() instanceof Scan);
	}

	@Test
	public void usedButtonsOnlyPlayTheErrorSound () {
		Settings.setLiked(true);
		openRate();
		tap(227, 343);
		verify(Assets.error).play(1);
		verifyNoInteractions(callback, Assets.click);
		assertTrue(game.getScreen() instanceof Rate);

		Settings.setLiked(false);
		Settings.setRated(true);
		// openRate calls create() again with a new game and listener; the flags were stored to
		// prefs, so they hold across the restart.
		openRate();
		tap(226, 479);
		verify(Assets.error).play(1);
		verifyNoInteractions(callback, Assets.click);
		assertTrue(game.getScreen() instanceof Rate);
	}

	@Test
	public void exitOpensScanAndStoresNothing () {
		openRate();
		tap(387, 226);
		assertTrue(game.getScreen() instanceof Scan);
		// contains rather than getBoolean, so even a stored false would fail the test.
		assertFalse(Settings.prefs.contains("liked"));
		assertFalse(Settings.prefs.contains("rated"));
	}

	@Test
	public void backCountsOnlyAfterHalfASecond () {
		openRate();
		assertBackCountsOnlyAfterHalfASecond(GhostScan.DialogListener::showOfferwall);
	}
}
