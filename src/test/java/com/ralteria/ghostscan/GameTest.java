/*
 * Base for the screen tests. startGame builds one shared headless application on first use, then
 * before every test swaps Gdx's fields for fresh mocks and empties the stored flags, so each test
 * begins as a first run. A subclass stores any flags it needs through Settings, then calls
 * create(), then moves time with frame or advance and taps with tap. The spied Gdx.app and the
 * mocked listener are what tests verify for exits and callbacks.
 */
package com.ralteria.ghostscan;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import org.junit.Before;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;
import java.util.function.Consumer;

/**
 * Starts the core game through GhostScan.create(), on the headless backend: GL, the 480x800 window,
 * input and sounds are Mockito mocks, and the preferences start cleared. Frames are driven by the
 * test.
 */
public abstract class GameTest {
	/** Under user.home, away from the player's own settings. */
	static final String PREFERENCES_DIRECTORY = ".prefs/ghostscan-tests/";
	/**
	 * Static, so the backend is started once and reused by every later test class in the same run;
	 * later tests only replace the Gdx fields.
	 */
	static HeadlessApplication application;

	GhostScan game;
	GhostScan.DialogListener callback;
	Input input;
	Graphics graphics;

	@Before
	public void startGame () {
		if (application == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// No render loop of its own: the tests drive the frames.
			config.updatesPerSecond = -1;
			config.preferencesDirectory = PREFERENCES_DIRECTORY;
			application = new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		// A spy rather than a mock, so the real application's methods still run while tests can
		// verify exit() on it.
		Gdx.app = spy(application);
		Gdx.gl = Gdx.gl20 = mockGl();
		Gdx.graphics = graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(480);
		when(graphics.getHeight()).thenReturn(800);
		Gdx.input = input = mock(Input.class);
		Gdx.audio = mock(Audio.class);
		// thenAnswer gives every newSound call its own mock Sound, so two sounds are never the
		// same object and can be verified apart.
		when(Gdx.audio.newSound(any())).thenAnswer(invocation -> mock(Sound.class));
		// Clearing and then flushing also rewrites the file, so flags stored by an earlier test
		// cannot reach this one; SettingsTest reads that file back.
		Settings.prefs.clear();
		Settings.prefs.flush();
	}

	/** Creates the game as its start does, after the flags a test stored. */
	void create () {
		// A new listener on every create(), so verifications see only calls made by the game
		// created last.
		callback = mock(GhostScan.DialogListener.class);
		game = new GhostScan(callback);
		game.create();
	}

	/** Renders one frame, `seconds` after the one before. */
	void frame (float seconds) {
		when(graphics.getDeltaTime()).thenReturn(seconds);
		game.render();
	}

	/** Renders frames of a tenth of a second for `seconds`. */
	void advance (float seconds) {
		// The count is rounded: advance(0.3f) runs 3 frames, and advance(0.25f) rounds 2.5 up to 3
		// frames, a tenth longer than asked.
		for (int i = 0; i < Math.round(seconds * 10); i++) frame(0.1f);
	}

	/**
	 * A frame, then one with a tap on the window pixel (x, y), y counted down from its top. The
	 * screens set up their camera when they first draw, so a tap comes after a frame, as a player's.
	 */
	void tap (int x, int y) {
		frame(0.02f);
		when(input.getX()).thenReturn(x);
		when(input.getY()).thenReturn(y);
		// justTouched is true only for the second frame and reset after it, so no later frame is
		// read as another tap.
		when(input.justTouched()).thenReturn(true);
		frame(0.02f);
		when(input.justTouched()).thenReturn(false);
	}

	void holdBack () {
		// Stays pressed until a test stubs it false again, so every following frame also sees
		// BACK.
		when(input.isKeyPressed(Input.Keys.BACK)).thenReturn(true);
	}

	/** BACK 0.3 s after the screen opened is ignored; past 0.5 s it shows the offer wall and exits. */
	void assertBackCountsOnlyAfterHalfASecond (Consumer<GhostScan.DialogListener> offerwall) {
		// Example: 0.3 s of frames plus the 0.01 s frame is about 0.31 s, under half a second, so
		// nothing fires; the 0.25 s frame then brings it to about 0.56 s.
		advance(0.3f);
		holdBack();
		frame(0.01f);
		// The consumer gets the proxy verify() returns, so calling the listener method on it is
		// the check; with never() it checks the call did not happen.
		offerwall.accept(verify(callback, never()));
		verify(Gdx.app, never()).exit();

		frame(0.25f);
		offerwall.accept(verify(callback));
		verify(Gdx.app).exit();
	}

	/** SpriteBatch compiles and links its shader: report both as done, and no uniforms or attributes. */
	static GL20 mockGl () {
		GL20 gl = mock(GL20.class);
		// Any nonzero handle will do; 1 serves for both shader and program.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Both iv queries write their answer into the IntBuffer at argument 2; putting 1 only for
		// the two status names reports success and leaves every other query's buffer as it was.
		Answer<Void> status = invocation -> {
			int name = invocation.getArgument(1);
			if (name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS) {
				invocation.<IntBuffer>getArgument(2).put(0, 1);
			}
			return null;
		};
		doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		return gl;
	}
}
