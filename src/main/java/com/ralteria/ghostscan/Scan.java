/*
 * Drives one screen through three phases (idle, a timed scan and a result view), all keyed off the
 * float time and the static result flags. Each frame, render(float) calls update, whose
 * handleInput adds the frame delta to time and polls the back key. update then plays the sounds
 * due at the current time and handles taps, and draw paints the frame from that same time and
 * those flags. A tap on the box zeroes time and sets one result flag, and after 4 seconds the
 * return button clears them all. The flags are static, so every Scan instance shares them and the
 * constructor resets them.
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

import java.util.Random;

/**
 * Runs the scan screen: one tap on the box starts a 4-second sweep that plays pings and shows dots
 * for a randomly chosen result, then shows that result with share and return buttons. Only the
 * Screen render(float) path does any work; dispose() frees the sprite batch. The other
 * ApplicationListener methods are empty.
 */
public class Scan implements Screen, ApplicationListener {
	/**
	 * True from the start tap until the return tap; it gates the scan sounds, the sweep drawing
	 * and the return/share taps.
	 */
	public static boolean haspressed;
	/**
	 * Result flags: the start tap sets exactly one, and the constructor and the return tap clear
	 * all of them. Being static, they are shared by every instance.
	 */
	public static boolean noghost;
	public static boolean light1;
	public static boolean light2;
	public static boolean friendly1;
	public static boolean large1;
	public static boolean large2;
	public static boolean evil;
	
	/**
	 * Seconds since the last start tap, or since the screen was built. handleInput adds each
	 * frame's delta even while idle, and the value is never capped.
	 */
	float time=0;
	
	Game game;

	
	
	OrthographicCamera guiCam;
	
	SpriteBatch batcher;
	
	/**
	 * Touch areas in the camera's 480x800 world units. thumbBounds covers the box, and the back
	 * and share areas lie inside it, so the order of the tap checks in update matters.
	 */
	Rectangle backBounds;
	Rectangle shareBounds;
	Rectangle thumbBounds;
	Rectangle exitBounds;
	Vector3 touchPoint;
	
	
	 /**
	  * Host-side actions for sharing and the offerwall. The tap paths in update check it for null
	  * before calling it.
	  */
	 GhostScan.DialogListener callback;
	
	
/**
 * Each instance gets its own random source, used only for the result draw on the start tap.
 */
public final Random rand;
	
	public Scan(Game game, GhostScan.DialogListener callback) {
            this.game = game;
            // The viewport is 480 by 800 and centred at (240,400), so world x runs from 0 to 480
            // and world y from 0 (bottom) to 800 (top). Every draw call and Rectangle here uses
            // this space.
            guiCam = new OrthographicCamera(480f, 800f);
    		guiCam.position.set(480/2, 800/2, 0);
    		batcher = new SpriteBatch();
            this.backBounds = new Rectangle(208, 264, 64, 64);
            this.shareBounds = new Rectangle(144, 326, 192, 64);
            this.thumbBounds = new Rectangle(112, 224, 256, 320);
            this.exitBounds = new Rectangle(384, 704, 64, 64);
            touchPoint = new Vector3();
            this.callback = callback;
            // Stops the Android back key from closing the app by default, so handleInput can react
            // to it itself.
            Gdx.input.setCatchBackKey( true );
            // Resetting the shared statics here makes a new Scan start idle, even if an earlier
            // instance was left mid-scan or showing a result.
            haspressed=false;
            noghost=false;
            light1=false;
            light2=false;
            friendly1=false;
            large1=false;
            large2=false;
            evil=false;
            
            
            rand = new Random();
    
	}
	
	/**
	 * handleInput runs first so that time already includes this frame's delta when the sound
	 * windows below are tested. Taps are handled last.
	 */
	public void update(float deltaTime) {
        handleInput(deltaTime);
        
        if(haspressed)
        {
        	// Scan-sound windows are 0.1 s wide, one starting at each whole second from 0 to 3.
        	// playSound is called on every frame whose time falls inside a window, so at 60 frames
        	// a second (a delta of about 0.0167) each window gets about six calls.
        	if(time>=0 && time <= 0.1) Assets.playSound(Assets.scan);
        	if(time>=1 && time <= 1.1) Assets.playSound(Assets.scan);
        	if(time>=2 && time <= 2.1) Assets.playSound(Assets.scan);
        	if(time>=3 && time <= 3.1) Assets.playSound(Assets.scan);
        	
        	// The 0.05 s ping windows line up with the moments the sweep bar in draw reaches each
        	// dot. For example, light1's first ping at 1.65..1.7 matches the bar at y=596 and the
        	// dot drawn at (32,596) from 1.65.
        	if(light1){
	        	if((time>1.65) && (time<1.7)) Assets.playSound(Assets.ping);
	        	if((time>3.2) && (time<3.25)) Assets.playSound(Assets.ping);
        	}
        	if(light2){
        		if((time>0.6) && (time<0.65)) Assets.playSound(Assets.ping);
        		if((time>3.15) && (time<3.2)) Assets.playSound(Assets.ping);
        	}
        	if(friendly1){
        		if((time>0.75) && (time<0.8)) Assets.playSound(Assets.ping);
        	}
        	if(large1){
        		if((time>0.5) && (time<0.55)) Assets.playSound(Assets.ping);
        		if((time>0.8) && (time<0.85)) Assets.playSound(Assets.ping);
        		if((time>1.2) && (time<1.25)) Assets.playSound(Assets.ping);
        		if((time>1.6) && (time<1.65)) Assets.playSound(Assets.ping);
        		if((time>2.7) && (time<2.75)) Assets.playSound(Assets.ping);
        		if((time>2.95) && (time<3)) Assets.playSound(Assets.ping);
        		if((time>3.5) && (time<3.55)) Assets.playSound(Assets.ping);
        	}
        	if(large2){
        		if((time>0.7) && (time<0.75)) Assets.playSound(Assets.ping);
        		if((time>0.75) && (time<0.8)) Assets.playSound(Assets.ping);
        		if((time>0.95) && (time<1)) Assets.playSound(Assets.ping);
        		if((time>1.5) && (time<1.55)) Assets.playSound(Assets.ping);
        		if((time>1.65) && (time<1.7)) Assets.playSound(Assets.ping);
        		if((time>2.45) && (time<2.5)) Assets.playSound(Assets.ping);
        		if((time>2.8) && (time<2.85)) Assets.playSound(Assets.ping);
        		if((time>3.15) && (time<3.2)) Assets.playSound(Assets.ping);
        		if((time>3.2) && (time<3.25)) Assets.playSound(Assets.ping);
        		if((time>3.6) && (time<3.65)) Assets.playSound(Assets.ping);
        	}
        	// Evil combines the pings of the other results with three 0.1 s static bursts, which
        	// coincide with the full-screen static image in draw.
        	if(evil){
        		if((time>0.6) && (time<0.65)) Assets.playSound(Assets.ping);
        		if((time>0.7) && (time<0.75)) Assets.playSound(Assets.ping);
        		if((time>0.75) && (time<0.8)) Assets.playSound(Assets.ping);
        		if((time>0.95) && (time<1)) Assets.playSound(Assets.ping);
        		if((time>1.5) && (time<1.55)) Assets.playSound(Assets.ping);
        		if((time>2.45) && (time<2.5)) Assets.playSound(Assets.ping);
        		if((time>2.8) && (time<2.85)) Assets.playSound(Assets.ping);
        		if((time>3.15) && (time<3.2)) Assets.playSound(Assets.ping);
        		if((time>3.6) && (time<3.65)) Assets.playSound(Assets.ping);
        		
        		if((time>0.4) && (time<0.5)) Assets.playSound(Assets.staticsound);
        		if((time>1.2) && (time<1.3)) Assets.playSound(Assets.staticsound);
        		if((time>3.4) && (time<3.5)) Assets.playSound(Assets.staticsound);
        	}
        }     
        
        if (Gdx.input.justTouched()) {
           
            // Converts the touch from screen pixels (y pointing down) into the camera's world
            // units, so it can be compared with the Rectangles.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            
            // The start check runs before the return/share check. A start zeroes time, so the
            // time>4 test below fails on the same tap, and a return tap clears haspressed only
            // after this check has run, so one tap cannot both return and restart.
            if (!haspressed==true && OverlapTester.pointInRectangle(thumbBounds, touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.click);
                haspressed=true;
                time=0;
                // Each branch draws a new nextFloat, so the chances chain: noghost 0.14, light1
                // 0.86×0.16 ≈ 0.138, light2 ≈ 0.144, friendly1 ≈ 0.144, large1 ≈ 0.143, and large2
                // and evil ≈ 0.145 each. That makes each result close to one in seven.
                if(rand.nextFloat() < 0.14){
                	noghost=true;
                }
                else if(rand.nextFloat() < 0.16){
                	light1=true;
                }
                else if(rand.nextFloat() < 0.2){
                	light2=true;
                }
                else if(rand.nextFloat() < 0.25){
                	friendly1=true;
                }
                else if(rand.nextFloat() < 0.33){
                	large1=true;
                }
                else if(rand.nextFloat() < 0.5){
                	large2=true;
                }
                else{
                	evil=true;
                }
            }
            // Return and share respond only once the sweep has finished and draw shows those
            // buttons. The strict > means a tap at exactly 4.0 is still ignored.
            if (haspressed==true && time > 4 ) {
	        	if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
	        		Assets.playSound(Assets.click);
	        		// Clears every result flag, so the next start tap leaves only one flag set.
	        		haspressed=false;
	                noghost=false;
	                light1=false;
	                light2=false;
	                friendly1=false;
	                large1=false;
	                large2=false;
	                evil=false;
	        		
	        		// Restarting time at zero also restarts the half-second guard on the back key.
	        		time=0;
	        	}
	        	
	        	if (OverlapTester.pointInRectangle(shareBounds, touchPoint.x, touchPoint.y)) {
	        		Assets.playSound(Assets.click);
	        		if (callback != null) {
	        			callback.share();
	        		}
	        	}
        	}
        	
        	// Exit is checked in every state, matching the exit button that draw paints on every
        	// frame.
        	if(OverlapTester.pointInRectangle(exitBounds, touchPoint.x, touchPoint.y)){
    			if (callback != null) {
    				callback.showOfferwall2();
    			}
    			Gdx.app.exit();
    		}
       }
    
	}
	private void handleInput(float deltaTime) {
		time = time + deltaTime;
		// The back key is ignored until time passes 0.5 s, which covers the first half second
		// after construction, after a start tap and after a return tap. It is polled rather than
		// caught as an event.
		if((time > 0.5) && (Gdx.input.isKeyPressed(Keys.BACK))){
			callback.showOfferwall2();
			Gdx.app.exit();
		}
	}
	
	/**
	 * Repaints everything each frame in a fixed order: background, then the idle box or the sweep
	 * bar, then result dots and images, and finally the exit button on top.
	 */
	public void draw(float deltaTime) {
    	GL20 gl = Gdx.gl;
    	
    	gl.glClearColor(0,0,0,0);
    	gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    	guiCam.update();
    	// Uses guiCam's projection so draw coordinates are the same world units as the touch
    	// Rectangles.
    	batcher.setProjectionMatrix(guiCam.combined);
    	batcher.enableBlending();
    	batcher.begin();
    	batcher.draw(Assets.background, 0, 0);
    	
    	// Idle view: the box at thumbBounds' corner (112,224) with the red button over it.
    	if (!haspressed==true) {
    		batcher.draw(Assets.box, 112, 224);
    		batcher.draw(Assets.redbutton, 144, 288);
    	}
    	if (haspressed==true) {
    		// Each 0.05 s step raises the bar by 20 units, which is 400 units per second. The
    		// first pass runs from y=-64 at 0..0.05 up to y=776 at 2.1..2.15. For example, time
    		// 1.23 falls in 1.2..1.25 and draws the bar at y=416. A frame whose time lands exactly
    		// on a step edge draws no bar.
    		if(time>0 && time<0.05){
    			batcher.draw(Assets.scanbar, -16, -64 );
    		}
        	if(time>0.05 && time<0.1){
        		batcher.draw(Assets.scanbar, -16, -44 );
        	}
        	if(time>0.1 && time<0.15){
        		batcher.draw(Assets.scanbar, -16, -24 );
        	}
        	if(time>0.15 && time<0.2){
        		batcher.draw(Assets.scanbar, -16, -4 );
        	}
        	if(time>0.2 && time<0.25){
        		batcher.draw(Assets.scanbar, -16, 16 );
        	}
        	if(time>0.25 && time<0.3){
        		batcher.draw(Assets.scanbar, -16, 36 );
        	}
        	if(time>0.3 && time<0.35){
        		batcher.draw(Assets.scanbar, -16, 56 );
        	}
        	if(time>0.35 && time<0.4){
        		batcher.draw(Assets.scanbar, -16, 76 );
        	}
        	if(time>0.4 && time<0.45){
        		batcher.draw(Assets.scanbar, -16, 96 );
        	}
        	if(time>0.45 && time<0.5){
        		batcher.draw(Assets.scanbar, -16, 116 );
        	}
        	if(time>0.5 && time<0.55){
        		batcher.draw(Assets.scanbar, -16, 136 );
        	}
        	if(time>0.55 && time<0.6){
        		batcher.draw(Assets.scanbar, -16, 156 );
        	}
        	if(time>0.6 && time<0.65){
        		batcher.draw(Assets.scanbar, -16, 176 );
        	}
        	if(time>0.65 && time<0.7){
        		batcher.draw(Assets.scanbar, -16, 196 );
        	}
        	if(time>0.7 && time<0.75){
        		batcher.draw(Assets.scanbar, -16, 216 );
        	}
        	if(time>0.75 && time<0.8){
        		batcher.draw(Assets.scanbar, -16, 236 );
        	}
        	if(time>0.8 && time<0.85){
        		batcher.draw(Assets.scanbar, -16, 256 );
        	}
        	if(time>0.85 && time<0.9){
        		batcher.draw(Assets.scanbar, -16, 276 );
        	}
        	if(time>0.9 && time<0.95){
        		batcher.draw(Assets.scanbar, -16, 296 );
        	}
        	if(time>0.95 && time<1){
        		batcher.draw(Assets.scanbar, -16, 316 );
        	}
        	if(time>1 && time<1.05){
        		batcher.draw(Assets.scanbar, -16, 336 );
        	}
        	if(time>1.05 && time<1.1){
        		batcher.draw(Assets.scanbar, -16, 356 );
        	}
        	if(time>1.1 && time<1.15){
        		batcher.draw(Assets.scanbar, -16, 376 );
        	}
        	if(time>1.15 && time<1.2){
        		batcher.draw(Assets.scanbar, -16, 396 );
        	}
        	if(time>1.2 && time<1.25){
        		batcher.draw(Assets.scanbar, -16, 416 );
        	}
        	if(time>1.25 && time<1.3){
        		batcher.draw(Assets.scanbar, -16, 436 );
        	}
        	if(time>1.3 && time<1.35){
        		batcher.draw(Assets.scanbar, -16, 456 );
        	}
        	if(time>1.35 && time<1.4){
        		batcher.draw(Assets.scanbar, -16, 476 );
        	}
        	if(time>1.4 && time<1.45){
        		batcher.draw(Assets.scanbar, -16, 496 );
        	}
        	if(time>1.45 && time<1.5){
        		batcher.draw(Assets.scanbar, -16, 516 );
        	}
        	if(time>1.5 && time<1.55){
        		batcher.draw(Assets.scanbar, -16, 536 );
        	}
        	if(time>1.55 && time<1.6){
        		batcher.draw(Assets.scanbar, -16, 556 );
        	}
        	if(time>1.6 && time<1.65){
        		batcher.draw(Assets.scanbar, -16, 576 );
        	}
        	if(time>1.65 && time<1.7){
        		batcher.draw(Assets.scanbar, -16, 596 );
        	}
        	if(time>1.7 && time<1.75){
        		batcher.draw(Assets.scanbar, -16, 616 );
        	}
        	if(time>1.75 && time<1.8){
        		batcher.draw(Assets.scanbar, -16, 636 );
        	}
        	if(time>1.8 && time<1.85){
        		batcher.draw(Assets.scanbar, -16, 656 );
        	}
        	if(time>1.85 && time<1.9){
        		batcher.draw(Assets.scanbar, -16, 676 );
        	}
        	if(time>1.9 && time<1.95){
        		batcher.draw(Assets.scanbar, -16, 696 );
        	}
        	if(time>1.95 && time<2){
        		batcher.draw(Assets.scanbar, -16, 716 );
        	}
        	if(time>2 && time<2.05){
        		batcher.draw(Assets.scanbar, -16, 736 );
        	}
        	if(time>2.05 && time<2.1){
        		batcher.draw(Assets.scanbar, -16, 756 );
        	}
        	if(time>2.1 && time<2.15){
        		batcher.draw(Assets.scanbar, -16, 776 );
        	}
        	
        	// The second pass restarts lower, at y=-4 for 2.15..2.2, and climbs to y=716 by
        	// 3.95..4.0, so a bar is on screen until the result appears.
        	if(time>2.15 && time<2.2){
    			batcher.draw(Assets.scanbar, -16, -4 );
    		}
        	if(time>2.2 && time<2.25){
        		batcher.draw(Assets.scanbar, -16, 16 );
        	}
        	if(time>2.25 && time<2.3){
        		batcher.draw(Assets.scanbar, -16, 36 );
        	}
        	if(time>2.3 && time<2.35){
        		batcher.draw(Assets.scanbar, -16, 56 );
        	}
        	if(time>2.35 && time<2.4){
        		batcher.draw(Assets.scanbar, -16, 76 );
        	}
        	if(time>2.4 && time<2.45){
        		batcher.draw(Assets.scanbar, -16, 96 );
        	}
        	if(time>2.45 && time<2.5){
        		batcher.draw(Assets.scanbar, -16, 116 );
        	}
        	if(time>2.5 && time<2.55){
        		batcher.draw(Assets.scanbar, -16, 136 );
        	}
        	if(time>2.55 && time<2.6){
        		batcher.draw(Assets.scanbar, -16, 156 );
        	}
        	if(time>2.6 && time<2.65){
        		batcher.draw(Assets.scanbar, -16, 176 );
        	}
        	if(time>2.65 && time<2.7){
        		batcher.draw(Assets.scanbar, -16, 196 );
        	}
        	if(time>2.7 && time<2.75){
        		batcher.draw(Assets.scanbar, -16, 216 );
        	}
        	if(time>2.75 && time<2.8){
        		batcher.draw(Assets.scanbar, -16, 236 );
        	}
        	if(time>2.8 && time<2.85){
        		batcher.draw(Assets.scanbar, -16, 256 );
        	}
        	if(time>2.85 && time<2.9){
        		batcher.draw(Assets.scanbar, -16, 276 );
        	}
        	if(time>2.9 && time<2.95){
        		batcher.draw(Assets.scanbar, -16, 296 );
        	}
        	if(time>2.95 && time<3){
        		batcher.draw(Assets.scanbar, -16, 316 );
        	}
        	if(time>3 && time<3.05){
        		batcher.draw(Assets.scanbar, -16, 336 );
        	}
        	if(time>3.05 && time<3.1){
        		batcher.draw(Assets.scanbar, -16, 356 );
        	}
        	if(time>3.1 && time<3.15){
        		batcher.draw(Assets.scanbar, -16, 376 );
        	}
        	if(time>3.15 && time<3.2){
        		batcher.draw(Assets.scanbar, -16, 396 );
        	}
        	if(time>3.2 && time<3.25){
        		batcher.draw(Assets.scanbar, -16, 416 );
        	}
        	if(time>3.25 && time<3.3){
        		batcher.draw(Assets.scanbar, -16, 436 );
        	}
        	if(time>3.3 && time<3.35){
        		batcher.draw(Assets.scanbar, -16, 456 );
        	}
        	if(time>3.35 && time<3.4){
        		batcher.draw(Assets.scanbar, -16, 476 );
        	}
        	if(time>3.4 && time<3.45){
        		batcher.draw(Assets.scanbar, -16, 496 );
        	}
        	if(time>3.45 && time<3.5){
        		batcher.draw(Assets.scanbar, -16, 516 );
        	}
        	if(time>3.5 && time<3.55){
        		batcher.draw(Assets.scanbar, -16, 536 );
        	}
        	if(time>3.55 && time<3.6){
        		batcher.draw(Assets.scanbar, -16, 556 );
        	}
        	if(time>3.6 && time<3.65){
        		batcher.draw(Assets.scanbar, -16, 576 );
        	}
        	if(time>3.65 && time<3.7){
        		batcher.draw(Assets.scanbar, -16, 596 );
        	}
        	if(time>3.7 && time<3.75){
        		batcher.draw(Assets.scanbar, -16, 616 );
        	}
        	if(time>3.75 && time<3.8){
        		batcher.draw(Assets.scanbar, -16, 636 );
        	}
        	if(time>3.8 && time<3.85){
        		batcher.draw(Assets.scanbar, -16, 656 );
        	}
        	if(time>3.85 && time<3.9){
        		batcher.draw(Assets.scanbar, -16, 676 );
        	}
        	if(time>3.9 && time<3.95){
        		batcher.draw(Assets.scanbar, -16, 696 );
        	}
        	if(time>3.95 && time<4.0){
        		batcher.draw(Assets.scanbar, -16, 716 );
        	}
        	
        	// After 4 s the box returns with share and return buttons at the corners of
        	// shareBounds and backBounds. The flag blocks below then draw the result image over
        	// the box.
        	if(time>4.0){
        		batcher.draw(Assets.box, 112, 224);
        		batcher.draw(Assets.share, 144, 326);
        		batcher.draw(Assets.returnbutton, 208, 264);
        	}
    	}
    	
    	// The result blocks sit outside the haspressed check, but only the flag set by the start
    	// tap is ever true, and all flags are false while idle.
    	if ((noghost==true) && (time > 4)) {
    		batcher.draw(Assets.noghost, 144, 384);
    	}
    	// Each dot appears when its ping sounds and stays for 0.35 to 0.45 s. For example,
    	// light1's dot at (32,596) spans 1.65..2, just after the bar passes y=596.
    	if (light1==true) {
    		if(time > 1.65 && time < 2){
    			batcher.draw(Assets.dot, 32, 596);
    		}
    		if(time > 3.2 && time < 3.6){
    			batcher.draw(Assets.dot, 210, 416);
    		}
    		if(time > 4.0){
    			batcher.draw(Assets.light, 144, 384);
    		}
    	}
    	if (light2==true) {
    		if(time > 0.6 && time < 1){
    			batcher.draw(Assets.dot, 356, 176);
    		}
    		if(time > 3.15 && time < 3.55){
    			batcher.draw(Assets.dot, 280, 396);
    		}
    		if(time > 4.0){
    			batcher.draw(Assets.light, 144, 384);
    		}
    	}
    	if (friendly1==true) {
    		if(time > 0.75 && time < 1.1){
    			batcher.draw(Assets.dot, 300, 216);
    		}
    		
    		if(time > 4.0){
    			batcher.draw(Assets.friendly, 144, 384);
    		}
    	}
    	if (large1==true) {
    		if(time > 0.5 && time < 0.9){
    			batcher.draw(Assets.dot, 34, 116);
    		}
    		if(time > 0.8 && time < 1.2){
    			batcher.draw(Assets.dot, 400, 256);
    		}
    		if(time > 1.2 && time < 1.6){
    			batcher.draw(Assets.dot, 210, 396);
    		}
    		if(time > 1.6 && time < 2){
    			batcher.draw(Assets.dot, 120, 576);
    		}
    		if(time > 2.7 && time < 3.1){
    			batcher.draw(Assets.dot, 50, 216);
    		}
    		if(time > 2.95 && time < 3.35){
    			batcher.draw(Assets.dot, 430, 316);
    		}
    		if(time > 3.5 && time < 3.9){
    			batcher.draw(Assets.dot, 100, 536);
    		}
    		
    		if(time > 4.0){
    			batcher.draw(Assets.large, 144, 384);
    		}
    	}
    	if (large2==true) {
    		if(time > 0.7 && time < 1.15){
    			batcher.draw(Assets.dot, 50, 216);
    		}
    		if(time > 0.95 && time < 1.35){
    			batcher.draw(Assets.dot, 430, 316);
    		}
    		if(time > 1.5 && time < 1.9){
    			batcher.draw(Assets.dot, 100, 536);
    		}
    		if(time > 2.45 && time < 2.85){
    			batcher.draw(Assets.dot, 34, 116);
    		}
    		if(time > 2.8 && time < 3.2){
    			batcher.draw(Assets.dot, 400, 256);
    		}
    		if(time > 3.15 && time < 3.55){
    			batcher.draw(Assets.dot, 210, 396);
    		}
    		if(time > 3.6 && time < 4.0){
    			batcher.draw(Assets.dot, 120, 576);
    		}
    		
    		if(time > 4.0){
    			batcher.draw(Assets.large, 144, 384);
    		}
    	}
    	// Evil reuses the dot positions and times of light1, light2, friendly1 and large2 all
    	// together.
    	if (evil==true) {
    		if(time > 0.6 && time < 1){
    			batcher.draw(Assets.dot, 356, 176);
    		}
    		if(time > 0.7 && time < 1.15){
    			batcher.draw(Assets.dot, 50, 216);
    		}
    		if(time > 0.75 && time < 1.1){
    			batcher.draw(Assets.dot, 300, 216);
    		}
    		if(time > 0.95 && time < 1.35){
    			batcher.draw(Assets.dot, 430, 316);
    		}
    		if(time > 1.5 && time < 1.9){
    			batcher.draw(Assets.dot, 100, 536);
    		}
    		if(time > 1.65 && time < 2){
    			batcher.draw(Assets.dot, 32, 596);
    		}
    		if(time > 2.45 && time < 2.85){
    			batcher.draw(Assets.dot, 34, 116);
    		}
    		if(time > 2.8 && time < 3.2){
    			batcher.draw(Assets.dot, 400, 256);
    		}
    		if(time > 3.15 && time < 3.55){
    			batcher.draw(Assets.dot, 210, 396);
    		}
    		if(time > 3.15 && time < 3.55){
    			batcher.draw(Assets.dot, 280, 396);
    		}
    		if(time > 3.2 && time < 3.6){
    			batcher.draw(Assets.dot, 210, 416);
    		}
    		if(time > 3.6 && time < 4.0){
    			batcher.draw(Assets.dot, 120, 576);
    		}
    		// The full-screen static is drawn after the dots, so it covers them during the three
    		// 0.1 s bursts that match the static sounds in update.
    		if(time > 0.4 && time < 0.5){
    			batcher.draw(Assets.staticscreen, 0, 0);
    		}
    		if(time > 1.2 && time < 1.3){
    			batcher.draw(Assets.staticscreen, 0, 0);
    		}
    		if(time > 3.4 && time < 3.5){
    			batcher.draw(Assets.staticscreen, 0, 0);
    		}
    		
    		if(time > 4.0){
    			batcher.draw(Assets.evil, 144, 384);
    		}
    	}
    	
    	// Drawn last so it sits above everything, including the static image; its position matches
    	// exitBounds.
    	batcher.draw(Assets.exitbutton, 384, 704);
    	batcher.end();
    }
	
	@Override
	public void render(float delta) {
		// update runs before draw so the frame is painted with this frame's time and any flags a
		// tap has just changed.
		update(delta);
        draw(delta);
		
	}
	
	@Override
	public void create() {}
	@Override
	public void render() {}
	@Override
	public void resize(int width, int height) {}
	@Override
	public void resume() {}
	@Override
	public void pause() {}
	@Override
	public void dispose() {
		// Frees only the sprite batch created in the constructor; the sounds and images in Assets
		// are left alone.
		batcher.dispose();
	}
	@Override
	public void show() {}
	@Override
	public void hide() {}

}
