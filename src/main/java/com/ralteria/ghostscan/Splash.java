/*
 * Start screen shown first. Touches in the two continue areas, which cover the screen apart from
 * the top-right corner holding the exit button, play a click, ask the listener for the offer wall
 * and then route by the Settings flags. With use2 set, the player goes to Rate until both liked
 * and rated are set, then to Scan. Otherwise, if use1 is set, use2 is turned on and Scan opens, so
 * with default flags the first continue reaches Scan and later ones pass through Rate. Exit and
 * BACK request the second interstitial and quit.
 */
package com.ralteria.ghostscan;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Splash implements Screen, ApplicationListener {

	OrthographicCamera guiCam;
	SpriteBatch batcher;

	Rectangle continueBounds;
	Rectangle continue2Bounds;
	Rectangle exitBounds;

	Vector3 touchPoint;

	Game game;

	float time = 0;
	float time2 = 0;
	GhostScan.DialogListener callback;

	public Splash(Game game, GhostScan.DialogListener callback) {
		this.game = game;

		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();

		// Camera units with y up: continueBounds is the lower 700, continue2Bounds the top strip
		// left of x 384, and exitBounds a 64x64 box matching where draw puts the exit button.
		continueBounds = new Rectangle(0, 0, 480, 700);
		continue2Bounds = new Rectangle(0, 700, 384, 100);
		exitBounds = new Rectangle (384, 704, 64, 64);
		touchPoint = new Vector3();

		this.callback = callback;
		if (BuildConfig.DEBUG == false) {
			Gdx.input.setCatchBackKey(true);
		}
	}

	public void update (float deltaTime) {
		handleInput(deltaTime);

		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(continueBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.click);
				if (callback != null) {
					callback.showOfferwall();
				}
				// If both use1 and use2 are false, neither branch runs and the touch only plays
				// the click and shows the offer wall.
				if (Settings.use2) {
					if (!Settings.liked) {
						game.setScreen(new Rate(game, callback));
					} else if (!Settings.rated) {
						game.setScreen(new Rate(game, callback));
					} else {
						game.setScreen(new Scan(game, callback));
					}
				} else if (Settings.use1) {
					// use2 is false in this branch, so the toggle always stores true.
					Settings.setUse2(!Settings.use2);
					game.setScreen(new Scan(game, callback));
				}
			}
			if (OverlapTester.pointInRectangle(continue2Bounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.click);
				if (callback != null) {
					callback.showOfferwall();
				}
				if (Settings.use2) {
					if (!Settings.liked) {
						game.setScreen(new Rate(game, callback));
					} else if (!Settings.rated) {
						game.setScreen(new Rate(game, callback));
					} else {
						game.setScreen(new Scan(game, callback));
					}
				} else if (Settings.use1) {
					Settings.setUse2(!Settings.use2);
					game.setScreen(new Scan(game, callback));
				}
			}
			if (OverlapTester.pointInRectangle(exitBounds, touchPoint.x, touchPoint.y)) {
				if (callback != null) {
					callback.showOfferwall2();
				}
				Gdx.app.exit();
			}
		}
	}

	private void handleInput(float delta) {
		if (BuildConfig.DEBUG == false) {
			time += delta;
			// Same 0.5 gate as Rate: BACK counts once the screen has been up for half a second.
			if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
				callback.showOfferwall2();
				Gdx.app.exit();
			}
		}
	}

	public void draw (float delta) {
		GL20 gl = Gdx.gl;
		time2 += delta;
		gl.glClearColor(1, 1, 1, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets.menubackground, 0, 0);

		// Blink the "press to start" prompt every half second
		if (time2 > 0.5) {
			batcher.draw(Assets.presstostart, 48, 100);
		}
		batcher.draw(Assets.exitbutton, 384, 704);
		batcher.end();

		// time2 resets once past 1 second, so each cycle hides the prompt for about its first 0.5
		// s and shows it for the rest.
		if (time2 > 1) {
			time2 = 0;
		}
	}

	@Override
	public void render (float delta) {
		update(delta);
		draw(delta);
	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void create() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void render() {

	}

	@Override
	public void resume() {

	}

	// This method is called instantly after the screen becomes the active
	// screen.
	@Override
	public void show() {
	}

	// This method is called when another screen replaces this one.
	@Override
	public void hide() {
	}


}
