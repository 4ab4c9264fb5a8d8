/*
 * Screen asking the player to like the page and review the app, each usable once. Touches are
 * mapped into a 480x800 camera and tested against three boxes. An unused like or review calls the
 * listener when present, stores its flag through Settings and moves to Scan, while a used one only
 * plays the error sound. Exit moves to Scan without changing anything, and draw greys out used
 * buttons from the same flags.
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

public class Rate implements Screen, ApplicationListener {

	OrthographicCamera guiCam;
	SpriteBatch batcher;

	Rectangle likeBounds;
	Rectangle reviewBounds;
	Rectangle exitBounds;

	Vector3 touchPoint;

	Game game;

	float time = 0;
	float time2 = 0;
	GhostScan.DialogListener callback;

	public Rate(Game game, GhostScan.DialogListener callback) {
		this.game = game;

		// Camera of 480x800 units centred at 240,400, so the origin is the bottom-left corner and
		// full-screen art lines up at 0,0.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();

		likeBounds = new Rectangle(170, 400, 114, 114);
		reviewBounds = new Rectangle(84, 285, 284, 72);
		exitBounds = new Rectangle(344, 538, 86, 72);
		touchPoint = new Vector3();

		this.callback = callback;
		if (BuildConfig.DEBUG == false) {
			// Catching BACK keeps the key from closing the activity, so handleInput can react to
			// it.
			Gdx.input.setCatchBackKey(true);
		}
	}

	public void update (float deltaTime) {
		handleInput(deltaTime);

		if (Gdx.input.justTouched()) {
			// Unproject turns screen pixels, y down, into camera units, y up; if the view fills a
			// 480x800 screen, a touch at 240,100 becomes 240,700.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(likeBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.liked) {
					Assets.playSound(Assets.error);
				} else if (!Settings.liked) {
					Assets.playSound(Assets.click);
					if (callback != null)
						callback.facebook();
					// Inside this branch liked is false, so the toggle always stores true.
					Settings.setLiked(!Settings.liked);
					game.setScreen(new Scan(game, callback));
				}
			}
			if (OverlapTester.pointInRectangle(reviewBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.rated) {
					Assets.playSound(Assets.error);
				} else if (!Settings.rated) {
					Assets.playSound(Assets.click);
					if (callback != null)
						callback.score();
					// Same as the like branch: rated is false here, so true is stored.
					Settings.setRated(!Settings.rated);
					game.setScreen(new Scan(game, callback));
				}
			}
			if (OverlapTester.pointInRectangle(exitBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new Scan(game, callback));
				Assets.playSound(Assets.click);
			}
		}
	}
	/**
	 * BACK is ignored until time passes 0.5, so the gate opens half a second after the screen
	 * appears.
	 */
	private void handleInput(float delta) {
		if (BuildConfig.DEBUG == false) {
			time += delta;
			if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
				callback.showOfferwall();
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
		batcher.draw(Assets.ratescreen, 0, 0);
		if (Settings.liked) {
			batcher.draw(Assets.dark1, 162, 376);
		}
		if (Settings.rated) {
			batcher.draw(Assets.dark2, 98, 272);
		}
		batcher.end();

	}

	@Override
	public void render (float delta) {
		// update runs first, so even after it switches screens this frame is still drawn;
		// GhostScan.render then disposes this screen.
		update(delta);
		draw(delta);
	}

	@Override
	public void dispose() {
		// Only the batch is owned here; the textures it drew belong to Assets.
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
