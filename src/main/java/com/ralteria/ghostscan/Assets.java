/*
 * Loads every texture and sound the screens draw and play into static fields, so GhostScan.create
 * must call load before the first screen is built. Four images are read from the packaged data
 * folder. Three are atlases cut into named regions by fixed pixel rectangles, and rate holds the
 * rating screen and its two overlays. Each region keeps pointing at its texture, so the textures
 * must stay loaded while any region is drawn. Screens play every sound through playSound.
 */
package com.ralteria.ghostscan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {

	/**
	 * Full 480x800 region matching the screens' camera size; Splash and Rate draw it first at the
	 * origin.
	 */
	public static TextureRegion menubackground;
	    
	public static TextureRegion backgroundoverlay;
	    
	public static TextureRegion returnbutton;
	public static TextureRegion backbutton;
	
	public static TextureRegion background;
	
	public static TextureRegion presstostart;
	
	public static TextureRegion scanbar;
	
	public static TextureRegion dot;
	
	public static TextureRegion nextbutton;
	
	public static TextureRegion box;
	
	public static TextureRegion share;
	
	public static TextureRegion light;
	
	public static TextureRegion evil;
	
	public static TextureRegion noghost;
	
	public static TextureRegion friendly;
	
	public static TextureRegion large;

	public static TextureRegion exitbutton;
	
	/**
	 * Kept as a whole Texture because ratescreen, dark1 and dark2 are cut from it.
	 */
	public static Texture rate;
	
	public static TextureRegion ratescreen;
	
	public static TextureRegion dark1;
	
	public static TextureRegion dark2;
	
	public static Sound click;
	
	public static Sound scan;
	
	public static Sound ping;
	
	public static Sound error;
	
	public static TextureRegion staticscreen;
	
	public static Sound staticsound;
	
	
	public static Texture atlas1;
	
	public static Texture atlas2;
	
	public static Texture atlas3;

	public static TextureRegion redbutton;

	/**
	 * Opens the path as an internal file, read-only and packaged with the app, and creates a new
	 * texture on each call.
	 */
	public static Texture loadTexture (String file) {
	    return new Texture(Gdx.files.internal(file));
	}

	public static void load () {
	    atlas1 = loadTexture("data/atlas1.png");
	    // Linear filtering in both directions keeps regions smooth when the 480x800 layout is
	    // scaled to the real screen.
	    atlas1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    // Region arguments are x, y, width and height in texture pixels, counted from the
	    // texture's top-left corner.
	    menubackground = new TextureRegion(atlas1, 0, 0, 480, 800);
	    backgroundoverlay = new TextureRegion(atlas1, 512, 0, 448, 768);
	    presstostart = new TextureRegion(atlas1, 0, 832, 384, 64);
	    // The four 64x64 buttons share the row at y 832, each 64 to the right of the last: 384,
	    // 448, 512, 576.
	    returnbutton = new TextureRegion(atlas1, 384, 832, 64, 64);
	    backbutton = new TextureRegion(atlas1, 448, 832, 64, 64);
	    nextbutton = new TextureRegion(atlas1, 512, 832, 64, 64);
	    exitbutton = new TextureRegion(atlas1, 576, 832, 64, 64);
	    
	    
	    atlas2 = loadTexture("data/atlas2.png");
	    atlas2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    background = new TextureRegion(atlas2, 0, 0, 480, 800);
	    scanbar = new TextureRegion(atlas2, 512, 0, 512, 128);
	    dot = new TextureRegion(atlas2, 512, 128, 64, 64);
	    share = new TextureRegion(atlas2, 832, 128, 192, 64);
	    box = new TextureRegion(atlas2, 576, 128, 256, 320);
	    noghost = new TextureRegion(atlas2, 832, 192, 192, 128);
	    light = new TextureRegion(atlas2, 832, 320, 192, 128);
	    friendly = new TextureRegion(atlas2, 512, 448, 192, 128);
	    large = new TextureRegion(atlas2, 704, 448, 192, 128);
	    evil = new TextureRegion(atlas2, 512, 576, 192, 128);
	    redbutton = new TextureRegion(atlas2, 704, 576, 192, 192);
	    
	    atlas3 = loadTexture("data/atlas3.png");
	    atlas3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    staticscreen = new TextureRegion(atlas3, 0, 0, 480, 800);
	    
	    rate = loadTexture("data/rate.png");
	    rate.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    ratescreen = new TextureRegion(rate, 0, 0, 480, 800);
	    // Rate draws these over the like and review areas once they are used; dark1 at 162,376
	    // spans 126x140, enough to cover the 114x114 like box at 170,400.
	    dark1 = new TextureRegion(rate, 512, 0, 126, 140);
	    dark2 = new TextureRegion(rate, 512, 170, 259, 74);

	    click = Gdx.audio.newSound(Gdx.files.internal("data/click.mp3"));
	    scan = Gdx.audio.newSound(Gdx.files.internal("data/scan.mp3"));
	    ping = Gdx.audio.newSound(Gdx.files.internal("data/ping.mp3"));
	    error = Gdx.audio.newSound(Gdx.files.internal("data/error.ogg"));
	    staticsound = Gdx.audio.newSound(Gdx.files.internal("data/static.mp3"));
	}

	/**
	 * Plays at volume 1, the maximum; the argument is only set once load has run.
	 */
	public static void playSound (Sound sound) {
	    sound.play(1);
	}

}
