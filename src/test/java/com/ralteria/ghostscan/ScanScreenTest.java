/*
 * Tests the Scan screen on a first run. Each tap on the box sets exactly one of Scan's seven
 * static result flags and haspressed; share and return are ignored until the result has shown, and
 * return clears every flag so the box can be tapped again. BACK and the exit area both show
 * offerwall2 and exit. The tests read those static fields directly, so they rely on return
 * resetting them between rolls.
 */
package com.ralteria.ghostscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class ScanScreenTest extends GameTest {

	/** A first run, as the title screen opens Scan. */
	void openScan () {
		create();
		tap(240, 400);
		assertTrue(game.getScreen() instanceof Scan);
	}

	static boolean[] results () {
		// The order fixes the index each flag gets in the roll test's seen set.
		return new boolean[] {Scan.noghost, Scan.light1, Scan.light2, Scan.friendly1, Scan.large1, Scan.large2, Scan.evil};
	}

	@Test
	public void eachTapOnTheBoxRollsOneOfSevenResults () {
		openScan();
		Set<Integer> seen = new HashSet<>();
		// Enough rolls that all seven results are expected to turn up at least once.
		for (int roll = 0; roll < 200; roll++) {
			tap(240, 416);
			assertTrue(Scan.haspressed);
			boolean[] results = results();
			int set = 0;
			for (int i = 0; i < results.length; i++) {
				if (results[i]) {
					set++;
					seen.add(i);
				}
			}
			assertEquals(1, set);
			// Over four seconds in all, which shareAndReturnWaitForTheResult shows is enough for
			// the result to be out, so the tap at y 504 returns and frees the box for the next
			// roll.
			frame(0.05f);
			frame(4.1f);
			tap(240, 504);
		}
		assertEquals(7, seen.size());
		verify(Assets.scan, atLeastOnce()).play(1);
	}

	@Test
	public void shareAndReturnWaitForTheResult () {
		openScan();
		tap(240, 416);
		// One second in the result is not out yet, so the share tap at y 442 and the return tap at
		// y 504 must both be ignored.
		advance(1);
		tap(240, 442);
		tap(240, 504);
		verify(callback, never()).share();
		assertTrue(Scan.haspressed);

		// Now over four seconds since the scan tap, counting the tap frames.
		advance(3);
		tap(240, 442);
		verify(callback).share();
		tap(240, 504);
		assertFalse(Scan.haspressed);
		for (boolean result : results()) assertFalse(result);

		tap(240, 416);
		assertTrue(Scan.haspressed);
	}

	@Test
	public void backAndExitShowOfferwall2AndExit () {
		openScan();
		// 0.6 s, past the half-second during which BACK is ignored.
		advance(0.6f);
		holdBack();
		frame(0.01f);
		verify(callback).showOfferwall2();
		verify(Gdx.app).exit();

		// BACK is released first so the next frames test the exit area alone; times(2) counts both
		// ways out.
		when(input.isKeyPressed(Input.Keys.BACK)).thenReturn(false);
		tap(416, 64);
		verify(callback, times(2)).showOfferwall2();
		verify(Gdx.app, times(2)).exit();
	}
}
