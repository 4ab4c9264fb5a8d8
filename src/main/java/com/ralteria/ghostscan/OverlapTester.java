/*
 * Gives the screens one static test of whether a tap point lies inside a button's rectangle,
 * half-open on each axis.
 */
package com.ralteria.ghostscan;

import com.badlogic.gdx.math.Rectangle;

/**
 * Hit test for taps. The left and bottom edges belong to a rectangle and the right and top edges
 * do not, so rectangles that meet on an edge never both take the same tap.
 */
public class OverlapTester {

	public static boolean pointInRectangle (Rectangle r, float x, float y) {
		// Example: a rectangle at x 384 with width 96 takes x 384 but not x 480, which goes to a
		// neighbour starting there.
		return r.x <= x && x < r.x + r.width && r.y <= y && y < r.y + r.height;
	}

}
