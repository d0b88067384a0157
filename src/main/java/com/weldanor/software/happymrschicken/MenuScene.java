/*
 * Builds the main menu scene: a background, a chicken and a star, two curtains, play and exit
 * buttons with a yes/no pair, a sound toggle, two hidden reset areas and a high score text, all
 * placed on layer entities. The sound state in UserData is shared: 0 plays everything at volume
 * 0.8 and 1 mutes it, and both initSounds and the toggle apply it to every ResourcesManager sound.
 * A play tap unregisters the main buttons, runs a timed star and chicken animation, closes the
 * curtains and then asks SceneManager to load the game. An exit tap shifts the button layer aside
 * and raises the yes/no pair into view.
 */
package com.weldanor.software.happymrschicken;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class MenuScene extends BaseScene{
	private Sprite play, star, gordijnL, gordijnR, cheat1, cheat2, yes, no, exit;
	/**
	 * Layers are attached in order lZero to lThree, and AndEngine draws later children on top, so
	 * lThree's curtains cover everything else.
	 */
	private Entity lZero, lOne, lTwo, lThree;
	private AnimatedSprite chicken, music;
	private Text highScore;
	/**
	 * Tap counters only grow, so each reset fires on exactly the tenth touch-down and never again
	 * in this scene.
	 */
	private int cheat1Int = 0, cheat2Int =0;
	
	@Override
	public void createScene() {
		// The menu music starts silent; initSounds then sets the real volume from the stored sound
		// state.
		ResourcesManager.getInstance().menu_music.setVolume(0f);
		// Must run first, because every later builder attaches to lOne, lTwo or lThree, which are
		// null until here.
		createLayers();
		createBackground(); 
		createObjects();
		createMusic();
		initSounds();
		createCheat();
	}
	
	// Hidden touch areas: the tenth tap resets the first-play flag or the high score.
	private void createCheat() {
		cheat1 = new Sprite(100, 700, resourcesManager.cheat_region, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	            // Only the touch-down is counted, so one tap with its move and up events adds one.
	            if (pSceneTouchEvent.isActionDown()) {
	            	cheat1Int++;
	            	if(cheat1Int == 10){
	            		UserData.getInstance().resetFirstplay();
	            		ResourcesManager.getInstance().reset.play();            		
	            	}
	            }
	            // Returning true marks the touch as handled.
	            return true;
			}			
		}; registerTouchArea(cheat1); lTwo.attachChild(cheat1);
		cheat2 = new Sprite(380, 700, resourcesManager.cheat_region, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	            if (pSceneTouchEvent.isActionDown()) {
	            	cheat2Int++;
	            	if(cheat2Int == 10){
	            		UserData.getInstance().resetHighScore();
	            		ResourcesManager.getInstance().reset.play();   
	            		// Refreshes the label so it shows the reset score at once.
	            		highScore.setText("Highscore: " + UserData.getInstance().getHighScore());
	            	}
	            }
	            return true;
			}			
		}; registerTouchArea(cheat2); lTwo.attachChild(cheat2);
		
	}

	private void createMusic(){
		this.music = new AnimatedSprite(380, 150, resourcesManager.music_region, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {	   
	            if (pSceneTouchEvent.isActionDown()) {
	            	// State 0 means sound on and 1 means muted; any other value is ignored. Both
	            	// branches pause and rewind the music, so turning sound back on restarts it
	            	// from the beginning.
	            	switch (UserData.getInstance().getSoundState()){
	            	    case 0 :
	            	    	UserData.getInstance().setSoundState(1);
	            	    	music.setCurrentTileIndex(1);
	            	    	ResourcesManager.getInstance().menu_music.pause();
	            	    	ResourcesManager.getInstance().menu_music.seekTo(0);
	            	    	muteSounds();
	            	        break;
	            	    case 1 :
	            	    	UserData.getInstance().setSoundState(0);
	            	    	music.setCurrentTileIndex(0);
	            	    	ResourcesManager.getInstance().menu_music.pause();
	            	    	ResourcesManager.getInstance().menu_music.seekTo(0);
	            	    	ResourcesManager.getInstance().menu_music.play();
	            	    	playSounds();
	                        break;
	                    default :	                 
	                }
	            }
	            return true;
			}			
		}; music.setScale(0.7f);
		registerTouchArea(music);
		lTwo.attachChild(music);
	}
	/**
	 * Both branches start the looping menu music; when muted it still plays at volume 0. If the
	 * state is neither 0 nor 1, the music stays stopped at the volume 0 set in createScene.
	 */
	private void initSounds(){
		if(UserData.getInstance().getSoundState() == 0){
			music.setCurrentTileIndex(0);
        	ResourcesManager.getInstance().menu_music.play();
        	ResourcesManager.getInstance().menu_music.setLooping(true);
			playSounds();
		}
        if(UserData.getInstance().getSoundState() == 1){
        	music.setCurrentTileIndex(1);
        	ResourcesManager.getInstance().menu_music.play();
        	ResourcesManager.getInstance().menu_music.setLooping(true);
        	muteSounds();
		}
	}
	/**
	 * Sets the same ten sounds that muteSounds silences, so a sound added to one list must also be
	 * added to the other.
	 */
	private void playSounds(){
		ResourcesManager.getInstance().menu_music.setVolume(.8f);
		ResourcesManager.getInstance().start.setVolume(.8f);
		ResourcesManager.getInstance().reset.setVolume(.8f);
		ResourcesManager.getInstance().kraak.setVolume(.8f);
		ResourcesManager.getInstance().game_music.setVolume(.8f);
		ResourcesManager.getInstance().einde.setVolume(.8f);
		ResourcesManager.getInstance().birds1.setVolume(.8f);
		ResourcesManager.getInstance().birds2.setVolume(.8f);
		ResourcesManager.getInstance().eikraak.setVolume(.8f);
		ResourcesManager.getInstance().tune.setVolume(.8f);
	}
	private void muteSounds(){
		ResourcesManager.getInstance().menu_music.setVolume(0.0f);
		ResourcesManager.getInstance().start.setVolume(0);
		ResourcesManager.getInstance().reset.setVolume(0);
		ResourcesManager.getInstance().kraak.setVolume(0);
		ResourcesManager.getInstance().game_music.setVolume(0);
		ResourcesManager.getInstance().einde.setVolume(0);
		ResourcesManager.getInstance().birds1.setVolume(0);
		ResourcesManager.getInstance().birds2.setVolume(0);
		ResourcesManager.getInstance().eikraak.setVolume(0);
		ResourcesManager.getInstance().tune.setVolume(0);
	}	
	private void createLayers() {
		lZero = new Entity();
		lOne = new Entity();
		lTwo = new Entity();
		lThree = new Entity();
		this.attachChild(lZero);
		// lTwo moves between x 0 and 480: exit shifts it and no returns it.
		lTwo.setPosition(0,0);
		this.attachChild(lOne);
		this.attachChild(lTwo);
		this.attachChild(lThree);
	} 
	private void createBackground() {
		final Sprite wallpaper = new Sprite(0, 0,resourcesManager.menu_background_region, vbom);
		wallpaper.setPosition(240, 400);
		lOne.attachChild(wallpaper);
	}
	private void createObjects() {
		this.star = new Sprite(0, 0, resourcesManager.star_region, vbom);
		star.setPosition(240, 525);
		// The star is hidden until startPlay. It is attached before the chicken, so it draws
		// behind it.
		star.setVisible(false);
		star.setScale(0.5f);
		lOne.attachChild(star);
		this.chicken = new AnimatedSprite(0, 0, resourcesManager.chicken_region, vbom);
		chicken.setPosition(240, 525);
		chicken.setCurrentTileIndex(0);
		chicken.setScale(0.9f);
		lOne.attachChild(chicken);	
		gordijnL = new Sprite(0, 0, resourcesManager.gordijn_region, vbom);
		gordijnR = new Sprite(0, 0, resourcesManager.gordijn_region, vbom);
		// The curtains start outside the view, at x -120 and 600; closeGordijn slides them to 120
		// and 360.
		gordijnL.setPosition(-120, 400);
		gordijnR.setPosition(600, 400);
		lThree.attachChild(gordijnL);
		lThree.attachChild(gordijnR);
		play = new Sprite(88, 219, resourcesManager.play_region, vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {	   
		            if (pSceneTouchEvent.isActionDown()) {
		            	ResourcesManager.getInstance().menu_music.pause();
		            	ResourcesManager.getInstance().menu_music.seekTo(0);
		            	ResourcesManager.getInstance().start.play();
		                // Play, music and exit stop taking touches, so repeat taps cannot restart
		                // the transition or toggle the sound during it. The cheat areas and yes/no
		                // stay registered.
		                unregisterTouchArea(play);
		                unregisterTouchArea(music);
		                unregisterTouchArea(exit);
						startPlay();
		            }
		            return true;
				}			
		}; LoopEntityModifier entityModifier = new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(1f, 0.6f, 1f),new AlphaModifier(1f, 1f, 0.6f)));
		play.registerEntityModifier(entityModifier);
		play.setScale(1.2f);
		registerTouchArea(play);
		lTwo.attachChild(play);	
		// Yes and no start at y -150, below the view. They sit on lOne, so they do not move when
		// lTwo shifts.
		yes = new Sprite(380, -150, resourcesManager.yes_region, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {	   
		            if (pSceneTouchEvent.isActionDown()) {
		            	System.exit(0);	            	
		            }
		            return true;
				}
			};
		no = new Sprite(240, -150, resourcesManager.no_region, vbom){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {	   
		            if (pSceneTouchEvent.isActionDown()) {
		            	yes.setPosition(380, -150);
		            	no.setPosition(240, -150);
		            	// Brings lTwo back to x 0 with play, music, exit and the cheat areas. The
		            	// music resumes only when sound is on.
		            	lTwo.setPosition(0, 0);
		            	if(UserData.getInstance().getSoundState() ==0){
		            		ResourcesManager.getInstance().menu_music.play();
		            	}
		            }
		            return true;
				}
			};registerTouchArea(no);registerTouchArea(yes);
			no.setScale(0.7f);yes.setScale(0.7f);
			lOne.attachChild(yes);lOne.attachChild(no);
		exit = new Sprite(240, 150, resourcesManager.exitmenu_region, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {	   
	            if (pSceneTouchEvent.isActionDown()) {	            	
	            	// Shifting lTwo 480 to the right carries play, music, exit and the cheat areas
	            	// with it. Yes lands at (380, 150), where music was, and no at (240, 150),
	            	// where exit was. Music pauses and the tune plays only when sound is on.
	            	lTwo.setPosition(480, 0);
	            	yes.setPosition(380, 150);
	            	no.setPosition(240, 150);
	            	if(UserData.getInstance().getSoundState() ==0){
	            		ResourcesManager.getInstance().menu_music.pause();
	            		ResourcesManager.getInstance().tune.play();
	            	}
	            }
	            return true;
			}			
		}; registerTouchArea(exit);
		exit.setScale(0.7f);
		lTwo.attachChild(exit);	
		// The initial string's 38 characters size the text buffer, so "Highscore: " leaves room
		// for 27 digits.
		highScore = new Text(283, 232, resourcesManager.loadingFont, "0123456789abcdefghijklmnopqrstuvwxyz: ", new TextOptions(HorizontalAlign.CENTER), vbom);
		try{
			highScore.setText("Highscore: " + UserData.getInstance().getHighScore());
		}catch(ArrayIndexOutOfBoundsException exceptions){
			System.out.println("!");
		}
		highScore.setScale(0.5f);
		highScore.setVisible(false);
		lOne.attachChild(highScore);
		// The label shows only when a high score above zero is stored.
		if(UserData.getInstance().getHighScore() >0){
			highScore.setVisible(true);
		}
	}
	private void startPlay(){
		// The three frame durations are in milliseconds. The first frame gets 0 ms, so the loop
		// alternates frames 1 and 2 every 80 ms.
		this.chicken.animate(new long[] {0,80,80});
		star.setVisible(true);
		// Timeline from the tap: the star turns once over 2 s and grows from 0.5 to 1.4 by 0.5 s.
		// At 1.3 s it starts shrinking back and reaches 0.5 at 1.8 s. At 2 s the curtains begin to
		// close.
		star.registerEntityModifier(new RotationModifier(2f, 0f, 360f));
		star.registerEntityModifier(new ScaleModifier(.5f,.5f, 1.4f));
		DelayModifier waitStar = new DelayModifier(1.3f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);	
				star.registerEntityModifier(new ScaleModifier(.5f,1.4f, .5f));
			}
		}; star.registerEntityModifier(waitStar);
		DelayModifier waitChicken= new DelayModifier(2f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);	
				closeGordijn();
			}
		}; chicken.registerEntityModifier(waitChicken);	
	}
	
	private void closeGordijn(){		
		// Each curtain slides 240 units inward in 0.5 s. It closes at 2.5 s, and the 2 s delay on
		// gordijnR stops the chicken and loads the game at 4 s.
		gordijnL.registerEntityModifier(new MoveXModifier(.5f,-120,120));
		gordijnR.registerEntityModifier(new MoveXModifier(.5f,600,360));
		DelayModifier waitGordijn= new DelayModifier(2f){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				chicken.stopAnimation();
				SceneManager.getInstance().loadPlayGame(engine);
			}
		}; gordijnR.registerEntityModifier(waitGordijn);	
	}
	@Override
	public void onBackKeyPressed() {
		// The back key ends the process at once, with no yes/no confirmation.
		System.exit(0);
	}
	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}
	@Override
	public void disposeScene() {
		this.detachChild(chicken);
		this.detachChild(gordijnR);
		this.detachChild(gordijnL);
		this.detachChild(star);
		this.detachChild(play);
		this.detachChild(cheat1);
		this.detachChild(cheat2);
		this.detachChild(highScore);
		this.detachChild(exit);
		// Clears the scene's references to these sprites and the text; music, yes, no and the
		// layer entities keep theirs.
		play = null;
		star = null;
		gordijnL= null;
		gordijnR= null;
		chicken= null;
		cheat1= null;
		cheat2= null;
		highScore= null;
		exit= null;
	}
}
