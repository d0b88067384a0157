/*
 * Runs one 30-second round of a tap game. Each tap on the ground moves a hopping chicken there,
 * lays an egg and scores a point, and each touch on an egg takes a point back. createScene builds
 * six hidden layer entities and fills them with sprites, then either shows a one-time welcome menu
 * or opens the curtains straight away. The curtains slide apart and the big clock shrinks into the
 * corner before the music starts. The first ground tap starts a one-second timer that counts time
 * down; at zero it sets hatchCounter, and an egg's per-frame update then queues the chicken's
 * walk-off and, 7 s later, the game-over menu. The pause, welcome and game-over menus share one
 * click handler keyed by item ID.
 */
package com.weldanor.software.happymrschicken;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class PlayGame extends BaseScene implements IOnMenuItemClickListener{
	
	// ----------------------------------------
	// VARIABLES
	// ----------------------------------------
	
	private Sprite wallpaper;
	private Sprite gordijnL;
	private Sprite gordijnR;
	private Sprite gorL;
	private Sprite gorR;
	private AnimatedSprite chicken;
	private Sprite ground;
	private Egg mEgg; 
	private BrokenEgg mBrokenEgg;
	private Text clock;
	/**
	 * Seconds left in the round. The timer in letsStart lowers it once per second and clock shows
	 * it; the pointer's 30-second rotation is sized to match it.
	 */
	private int time = 30;
	/**
	 * Position of the last ground tap in scene coordinates, taken before moveChicken clamps the
	 * chicken; layEgg reads these.
	 */
	private float X, Y;
	private int animationStarted = 0;
	/**
	 * Attachment order sets draw order. l1 holds the ground, l11 broken eggs, l2 eggs, l22 the
	 * chicken, and l3 the background, HUD and curtains; l4 stays empty. Hiding l11, l2 and l22
	 * removes the play field while the HUD stays.
	 */
	private Entity l1;
	private Entity l11;
	private Entity l2;
	private Entity l22;
	private Entity l3;
	private Entity l4;
	/**
	 * 0 while the countdown runs, 1 once time reaches zero. At 1, ground taps no longer move the
	 * chicken and each egg drops its touch area.
	 */
	private int hatchCounter = 0;
	/**
	 * 1 while a pause or welcome menu is up, so the back key and the exit sprite cannot stack a
	 * second menu. Menu items 1 and 4 reset it to 0.
	 */
	private int backkeyCounter = 0;
	private int score = 0;
	/**
	 * Makes only the first ground tap start the countdown.
	 */
	private int startgameint = 0;
	/**
	 * Shared by all eggs, so only the first egg that sees hatchCounter at 1 queues the ending and
	 * the walk-off.
	 */
	private int endgameint = 0;
	private Text scoreText;
	private Sprite exit;
	private Sprite klok;
	private Sprite wijzer;
	private Sprite klokje;
	private Sprite wijzertje;
	private Sprite info;
	private TimerHandler mTimerHandler;
	private Sprite bleek, bleek2;
	private Text hiscore;
	private Sprite cup;
	private Sprite button;

	
	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------
	
	@Override
	public void createScene() {
		// checkup must run last, because it shows layers and uses info and the curtains made by
		// the two calls before it.
		createLayers();
		createFirstObjects();
		checkup();
	}
	
	
	@Override
	public void onBackKeyPressed() {
		if (backkeyCounter == 0){
			setChildScene(pauseScene(), false, true, true);
			backkeyCounter = 1;
		}
	}
	
	@Override
	public SceneManager.SceneType getSceneType() {
		// No scene type is reported; callers get null.
		return null;
	}

	@Override
	public void disposeScene() {
		detachChild(wallpaper);
		detachChild(gordijnL);
		detachChild(gordijnR);
		detachChild(chicken);
		detachChild(ground);
		detachChild(mEgg);
		detachChild(clock);
		detachChild(mBrokenEgg);
		detachChild(gorR);
		detachChild(gorL);
		detachChild(info);
		detachChild(scoreText);
		detachChild(bleek);
		detachChild(bleek2);
		detachChild(cup);
		detachChild(button);
		wallpaper = null;
		gordijnL = null;
		gordijnR = null;
		chicken = null;
		ground = null;
		mEgg = null; 
		clock = null;
		mBrokenEgg = null;
		gorR = null;
		gorL = null;
		info = null;
		mTimerHandler = null;
		scoreText = null;
		bleek = null;
		bleek2 = null;
		cup = null;
		button = null;
	}
	
	private void checkup(){
		// A stored value of 0 means first run. It is flipped before the welcome menu shows, so
		// later rounds open the curtains directly. Any value other than 0 or 1 leaves every layer
		// hidden.
		switch (UserData.getInstance().getFirstplay()){
		case 0:
			UserData.getInstance().setFirstplay();
			setChildScene(welkomScene(), false, true, true);
			break;
		case 1:
			l1.setVisible(true);
			l11.setVisible(true);
			l2.setVisible(true);
			l22.setVisible(true);
			l3.setVisible(true);
			l4.setVisible(true);
			openGordijnen();
			break;
		}
		
	}
	
	/**
	 * All six layers start hidden, so nothing of the game shows until checkup case 1 or welcome
	 * item 4 reveals them.
	 */
	private void createLayers(){
		l1 = new Entity();
		l11 = new Entity();
		l2 = new Entity();
		l22 = new Entity();
		l3 = new Entity();
		l4 = new Entity();
		attachChild(l1);
		attachChild(l11);
		attachChild(l2);
		attachChild(l22);
		attachChild(l3);
		attachChild(l4);
		l1.setVisible(false);
		l11.setVisible(false);
		l2.setVisible(false);
		l22.setVisible(false);
		l3.setVisible(false);
		l4.setVisible(false);
	}

	
	// ----------------------------------------------------------------
	// CALL OBJECTS
	// ----------------------------------------------------------------

	private void createFirstObjects() {
		// chicken met standard frame
		
		chicken = new AnimatedSprite(240, 400, resourcesManager.chick_region, vbom);
		chicken.setScale(0.5f);
		l22.attachChild(chicken);
			
		// Add ground and register touchArea		
		ground = new Sprite(239, 403, resourcesManager.ground_region, vbom){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			// Only the down event acts, but the method returns true for every action, so moves and
			// ups on the ground are consumed too.
			switch(pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				
				
				// The first tap starts the countdown and, in the same call, lays an egg. That
				// egg's per-frame check is what later triggers the ending.
				if (startgameint == 0){
						letsStart();
						startgameint = 1;
					}	
				
				if (hatchCounter == 0){ // klok is nog niet wakker
								// The ground stops taking touches until a 0.5 s DelayModifier on
								// the scene re-registers it. This allows at most one hop and egg
								// per half second; the hop itself lasts 0.4 s.
								unregisterTouchArea(ground);
								X = pSceneTouchEvent.getX();
								Y = pSceneTouchEvent.getY();
								moveChicken(X, Y);
								DelayModifier wait = new DelayModifier(0.5f){
									protected void onModifierFinished(IEntity pItem){
									super.onModifierFinished(pItem);
									registerTouchArea(ground);
									}
								};
								registerEntityModifier(wait);
					
							
					}
					break;
				}
				return true;
			}
		};
		registerTouchArea(ground);
		l1.attachChild(ground);
		// Achtergrond
		wallpaper = new Sprite(240, 400, resourcesManager.game_background_region, vbom);
		l3.attachChild(wallpaper);
		// gordijnen
		gordijnL = new Sprite(120, 400, resourcesManager.gordijnGame_region, vbom);
		gordijnR = new Sprite(360, 400, resourcesManager.gordijnGame_region, vbom);
		
		// De aftellende klok..
		clock = new Text(-65, 745, resourcesManager.gameFont, "0123456789 ", new TextOptions(
				HorizontalAlign.CENTER), vbom);
		clock.setScale(0.5f);
		clock.setText("" + time);
		l3.attachChild(clock);
		
		// EXIT game
		exit = new Sprite(170, 755, resourcesManager.exitgame_region, vbom){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
			switch(pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				if (backkeyCounter == 0){
					setChildScene(pauseScene(), false, true, true);
					backkeyCounter = 1;
				}
				break;
			}
			return true;
				
			}
		};
		exit.setScale(0.7f);
		registerTouchArea(exit);
		l3.attachChild(exit);
		
		// klokje links bovenin
		klok = new Sprite(57, 755, resourcesManager.clock_region, vbom);
		wijzer = new Sprite(57, 755, resourcesManager.wijzer_region, vbom);
		klok.setScale(0.5f);
		wijzer.setScale(0.5f);
		klok.setVisible(false);
		wijzer.setVisible(false);
		l3.attachChild(klok);
		l3.attachChild(wijzer);
		// groot klokje in midden scherm
		klokje = new Sprite(240, 400, resourcesManager.clock_region, vbom);
		wijzertje = new Sprite(240, 400, resourcesManager.wijzer_region, vbom);
		klokje.setScale(3.0f);
		wijzertje.setScale(3.0f);
		l3.attachChild(klokje);
		l3.attachChild(wijzertje);
		
		// informatie
		info = new Sprite(240, 550, resourcesManager.info_region, vbom);
		
		// scoretext
		button = new Sprite(423, 755, resourcesManager.button_region, vbom);
		button.setScale(0.5f);
		l3.attachChild(button);
		scoreText = new Text(423, 755, resourcesManager.gameFont, "0123456789 ", new TextOptions(
				HorizontalAlign.CENTER), vbom);
		scoreText.setText("" + score);
		scoreText.setScale(0.5f);
		l3.attachChild(scoreText);
		
		// cup met hiscore
		cup = new Sprite(300, 755, resourcesManager.cup_region, vbom);
		// A stored high score of 0 hides the cup and the hiscore text.
		if (UserData.getInstance().getHighScore()==0){ // game is nog niet eerder gespeeld
			cup.setVisible(false);
		}
		cup.setScale(0.5f);
		l3.attachChild(cup);
		hiscore = new Text(310, 755, resourcesManager.gameFont, "0123456789 ", new TextOptions(
				HorizontalAlign.CENTER), vbom);
		hiscore.setText(""+ UserData.getInstance().getHighScore()); // hiscore ophalen
		if (UserData.getInstance().getHighScore()==0){ // game is nog niet eerder gespeeld
			hiscore.setVisible(false);
		}
		hiscore.setScale(0.5f);
		l3.attachChild(hiscore);
		
		
		
		// gordijnen
		l3.attachChild(gordijnL);
		l3.attachChild(gordijnR);
	}
	
	// ----------------------------------------------------------------
	// CONTROLE MECHANISM OF CHICKEN
	// ----------------------------------------------------------------
	
	private void moveChicken(float x, float y){
		chicken.setPosition(x,y);
		// animationStarted makes sure the animation is started only once. Later taps only
		// reposition the chicken.
		if (animationStarted == 0) {
			// Frame durations in milliseconds: tile 0 for 0 ms, tiles 1 and 2 for 150 ms each,
			// looping.
			chicken.animate(new long[]{0, 150, 150});
			animationStarted = 1;
		}
		layEgg(X, Y);
		setPlusScore();
		// if-case voor de borders van de game..
		if (chicken.getY()>700){
			chicken.setY(700);
		}
		if (chicken.getY()<150){
			chicken.setY(150);
		}
		if (chicken.getX()<50){
			chicken.setX(50);
		}
		if (chicken.getX()>430){
			chicken.setX(430);
		}
		// The hop rises 15 px and returns, 0.4 s in total, starting from the clamped y.
		float startY = chicken.getY();
		MoveYModifier up = new MoveYModifier(0.2f, startY, startY + 15);
		MoveYModifier down = new MoveYModifier(0.2f, startY + 15, startY);
		chicken.registerEntityModifier(new SequenceEntityModifier(up, down));
	}
	
	// ----------------------------------------------------------------
	// CONTROLE MECHANISM OF EGGS
	// ----------------------------------------------------------------

	private void layEgg(float locationX, float locationY){
		// The egg is given the seconds still left on the clock and the tap position.
		Egg egg = new Egg(time, locationX, locationY, resourcesManager.egg_region, vbom){

			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				// Each down event on an egg calls its move() and costs one point.
				if(pSceneTouchEvent.isActionDown()){  
					move();
					setMinScore();
					}; 
				return true;
			} 
			
			@Override            
			protected void onManagedUpdate(float pSecondsElapsed) { 
				super.onManagedUpdate(pSecondsElapsed);  
			
				// This runs every frame. Once the countdown is over, the egg stops taking taps and
				// the chicken walks off to x = -50 over 1.5 s, then rests on tile 0. endgameint
				// queues the ending and the walk-off once, not on every frame for each egg.
				if (hatchCounter == 1){ // klok is wakker
					unregisterTouchArea(this); 
					if (endgameint == 0){
					endgameint = 1;
					showEnding();
					MoveXModifier moveaway = new MoveXModifier(1.5f, chicken.getX(), -50){
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							chicken.stopAnimation();
							chicken.setCurrentTileIndex(0);
							};
					};
					chicken.registerEntityModifier(moveaway); // beweeg chicken weg
					}
					 }
				}
		}; 
			// Each egg gets its own touch area. mEgg and mBrokenEgg keep only the latest pair.
			registerTouchArea(egg);
			l2.attachChild(egg);
			mEgg = egg;
			
			// give brokenEgg a place
			BrokenEgg brokenEgg = new BrokenEgg(locationX, locationY, resourcesManager.brokenegg_region, vbom);
			
			l11.attachChild(brokenEgg);
			mBrokenEgg = brokenEgg;
	}
	
	// ----------------------------------------------------------------
	// CONTROLE MECHANISM OF SCORE
	// ----------------------------------------------------------------

	private void setPlusScore(){
		score ++;
		scoreText.setText(""+score);
	}
	
	private void setMinScore(){
		score --;
		scoreText.setText(""+score);
	}
			
	// ----------------------------------------------------------------
	// CONTROLE MECHANISM OF GORDIJNEN
	// ----------------------------------------------------------------
	
	private void openGordijnen(){
		// Timeline: a 0.5 s wait, then the curtains slide off screen in 0.5 s (left 120 → -120,
		// right 360 → 600). A second 0.5 s wait runs alongside the slide on gordijnR, so moveClock
		// starts as the slide ends, and the music begins about 2 s after this call.
		DelayModifier waitGordijn = new DelayModifier(0.5f){
			protected void onModifierFinished(IEntity pItem){
			super.onModifierFinished(pItem);
			MoveXModifier gordijnleft = new MoveXModifier(0.5f, 120, -120);
			gordijnL.registerEntityModifier(gordijnleft);
			MoveXModifier gordijnright = new MoveXModifier(0.5f, 360, 600);
			gordijnR.registerEntityModifier(gordijnright);
			
			DelayModifier waitGordijn2 = new DelayModifier(0.5f){
    			protected void onModifierFinished(IEntity pItem){
    			super.onModifierFinished(pItem);
    			moveClock();
    			}
    		};
			
			gordijnR.registerEntityModifier(waitGordijn2);
			}
		};
			gordijnR.registerEntityModifier(waitGordijn);
	}
	
	private void moveClock(){
		// klokje kleiner schalen
		ScaleModifier scaledown = new ScaleModifier(1.0f, 3.0f, 0.5f);
		ScaleModifier scaledown2 = new ScaleModifier(1.0f, 3.0f, 0.5f);
		klokje.registerEntityModifier(scaledown);
		wijzertje.registerEntityModifier(scaledown2);
		// klokje verplaatst naar links bovenin
		MoveModifier move = new MoveModifier(1.0f, 240, 400, 57, 755){
			protected void onModifierFinished(IEntity pItem){
	   		super.onModifierFinished(pItem);
	   		ResourcesManager.getInstance().game_music.play();
	   		ResourcesManager.getInstance().game_music.setLooping(true);
	   		klokje.setVisible(false);
	   		wijzertje.setVisible(false);
	   		klok.setVisible(true);
	   		wijzer.setVisible(true);
	   	}
		};
		klokje.registerEntityModifier(move);
		MoveModifier move2 = new MoveModifier(1.0f, 240, 400, 57, 755);
		wijzertje.registerEntityModifier(move2);
			
	}
	
	private void letsStart(){
		
		// roteer wijzer
	   	RotationModifier mr = new RotationModifier(30.0f, 360, 0);
	   	wijzer.registerEntityModifier(mr);
	    	
	   	// class voor tellen hoeveel seconden klok moet tikken
		registerUpdateHandler(new TimerHandler(1.0f, true, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// timer
				time -= 1;
				clock.setText(""+time);
				
				// Starting from 30, the 30th tick brings time to 0. The handler then unregisters
				// itself, so the clock stops at 0 and hatchCounter switches the eggs to ending
				// mode.
				if (time == 0){
					checkBirdSong();
					unregisterUpdateHandler(pTimerHandler);
					pTimerHandler.reset();
					hatchCounter = 1;
					}
				}
		}));
	}
		
	// ----------------------------------------------------------------
	// REGISTRATION OF BIRDS SONG BY SCORE
	// ----------------------------------------------------------------
	
	private void checkBirdSong(){
		// ei kraakt
		resourcesManager.eikraak.play();
		
		if(score >= 2){
    		DelayModifier wait = new DelayModifier(2.5f){
    			protected void onModifierFinished(IEntity pItem){
    			super.onModifierFinished(pItem);
    			resourcesManager.birds2.play();
    			}
    		};
    	registerEntityModifier(wait);
    	}
    	
    	else if (score == 1){
    		DelayModifier wait = new DelayModifier(2.5f){
    			protected void onModifierFinished(IEntity pItem){
    			super.onModifierFinished(pItem);
    			resourcesManager.birds1.play();
    			}
    		};
    	registerEntityModifier(wait);
    		}
	}
		
	// ----------------------------------------------------------------
	// EINDE VAN HET SPEL
	// ----------------------------------------------------------------
	
	private void showEnding(){
		// The game-over menu appears 7 s after an egg notices the end. The 2.5 s birdsong and the
		// 1.5 s walk-off both finish within that wait.
		DelayModifier wait = new DelayModifier(7.0f){
			protected void onModifierFinished(IEntity pItem){
			super.onModifierFinished(pItem);
			setChildScene(gameoverScene(), false, true, true);
			}
		};
		registerEntityModifier(wait);
		}

	
	
	// -------------------------------------------------------------------
	// PAUSESCENE
	// -------------------------------------------------------------------
	
	private MenuScene pauseScene(){
		// Hides only the play-field layers and keeps the HUD. The pause tune plays while the game
		// music is paused.
		final MenuScene pauseGame = new MenuScene(camera);
			l11.setVisible(false);
			l2.setVisible(false);
			l22.setVisible(false);	
			
			ResourcesManager.getInstance().tune.play();
			ResourcesManager.getInstance().game_music.pause();
			
			final SpriteMenuItem btnPlay = new SpriteMenuItem(1, resourcesManager.playbt_region, vbom);
			// Positions set sprite centers, so Play's left edge lands at x 270 and Menu's right
			// edge at x 210. This leaves a 60 px gap around the screen center at 240.
			btnPlay.setPosition(270 + btnPlay.getWidth()/2, 350);
			btnPlay.setScale(1.0f);
			pauseGame.addMenuItem(btnPlay);
			
			final SpriteMenuItem btnMenu = new SpriteMenuItem(2, resourcesManager.menubt_region, vbom);
			btnMenu.setPosition(210 - btnMenu.getWidth()/2, 350);
			btnMenu.setScale(1.0f);
			pauseGame.addMenuItem(btnMenu);
			
			pauseGame.setBackgroundEnabled(false);
			pauseGame.setOnMenuItemClickListener(this);
			return pauseGame;
	
	
	}
	// -------------------------------------------------------------------
	// GAMEOVER SCENE BY USER
	// -------------------------------------------------------------------
		
	private MenuScene gameoverScene(){
		final MenuScene gameoverGame = new MenuScene(camera);
			// The high score is saved before the menu is built, and only when strictly beaten.
			if (score > UserData.getInstance().getHighScore()){
				UserData.getInstance().setHighScore(score);
			}
		
			ResourcesManager.getInstance().tune.play();
			ResourcesManager.getInstance().game_music.pause();
			
			// bleek is attached straight to the scene, above every layer, as the backdrop for the
			// game-over buttons.
			bleek = new Sprite(240, 350, resourcesManager.bleek_region, vbom);
			
			attachChild(bleek);
			
			final SpriteMenuItem btnReload = new SpriteMenuItem(3, resourcesManager.reloadbt_region, vbom);
			btnReload.setPosition(270 + btnReload.getWidth()/2, 350);
			btnReload.setScale(1.0f);
			gameoverGame.addMenuItem(btnReload);

			final SpriteMenuItem btnMenu = new SpriteMenuItem(2, resourcesManager.menubt_region, vbom);
			btnMenu.setPosition(210 - btnMenu.getWidth()/2, 350);
			btnMenu.setScale(1.0f);
			gameoverGame.addMenuItem(btnMenu);
			
			gameoverGame.setBackgroundEnabled(false);
			gameoverGame.setOnMenuItemClickListener(this);
			return gameoverGame;
	
	
	}
	
	private MenuScene welkomScene(){
		final MenuScene welkomGame = new MenuScene(camera);
			// The back key and the exit sprite stay blocked during the welcome menu until item 4
			// resets this.
			backkeyCounter = 1;
			// Separate curtains and the info sprite are attached straight to the scene, over the
			// still-hidden layers. Item 4 hides them once the player starts.
			gorL = new Sprite(120, 400, resourcesManager.gordijnGame_region, vbom);
			gorR = new Sprite(360, 400, resourcesManager.gordijnGame_region, vbom);
			attachChild(gorL);
			attachChild(gorR);
			attachChild(info);									
			final SpriteMenuItem btnPlay = new SpriteMenuItem(4, resourcesManager.playbt_region, vbom);
			btnPlay.setPosition(270 + btnPlay.getWidth()/2, 250);
			btnPlay.setScale(0.8f);
			welkomGame.addMenuItem(btnPlay);
			
			final SpriteMenuItem btnMenu = new SpriteMenuItem(2, resourcesManager.menubt_region, vbom);
			btnMenu.setPosition(210 - btnMenu.getWidth()/2, 250);
			btnMenu.setScale(0.8f);
			welkomGame.addMenuItem(btnMenu);
			
			welkomGame.setBackgroundEnabled(false);
			welkomGame.setOnMenuItemClickListener(this);
			return welkomGame;
	}
	
	
	/**
	 * Item IDs: 1 resume, 2 main menu, 3 reload, 4 start from welcome; any other ID returns false.
	 * Each case acts only while a child scene is shown.
	 */
	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY){
	    
		switch(pMenuItem.getID()) 
	    {
	    // Undoes pauseScene: shows the hidden layers again, re-enables the back key and restarts
	    // the music.
	    case 1:
	        if (hasChildScene()){
	        	clearChildScene();
	    		l11.setVisible(true);
	    		l2.setVisible(true);
	    		l22.setVisible(true);
	    		backkeyCounter = 0;
				ResourcesManager.getInstance().game_music.play();
	    		return true;
	    	}
	        return true;
	    case 2:
	    	if (hasChildScene()){
	    		// The music is rewound so it starts from the beginning next time it plays.
	    		SceneManager.getInstance().loadMenuFromGame(engine);
	    		ResourcesManager.getInstance().game_music.pause();
	    		ResourcesManager.getInstance().game_music.seekTo(0);
	    	}
	        return true;
	    case 3:
	    	if (hasChildScene()){
	    		SceneManager.getInstance().reloadGame(engine);
	    	}
	        return true;
	    case 4:
	    	if (hasChildScene()){
	    		clearChildScene();
	    		// Does what checkup case 1 does, and also hides the welcome curtains and info
	    		// before opening the game curtains.
	    		l1.setVisible(true);
	    		l11.setVisible(true);
				l2.setVisible(true);
				l22.setVisible(true);
				l3.setVisible(true);
				l4.setVisible(true);
				gorR.setVisible(false);
				gorL.setVisible(false);
				info.setVisible(false);
				openGordijnen();
	    		backkeyCounter = 0;
	    		return true;
	    	}
	        return true;
	    default:
	        return false;
	    }
	}
	
}
