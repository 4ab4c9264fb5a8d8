/*
 * Runs the game in a 480x800 window with no platform listener.
 */
package com.ralteria.ghostscan;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

public class GhostScanDesktop {
	public static void main (String[] argv) {
		new LwjglApplication(new GhostScan(null), "Ghost Scanner", 480, 800);
	}
}
