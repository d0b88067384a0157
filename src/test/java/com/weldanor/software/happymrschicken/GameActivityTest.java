/*
 * Plays the game through its real entry points under Robolectric. Each test builds a new activity
 * with start, which reloads every field of the shared ResourcesManager, so sound objects are read
 * only after it. Settings written through data share the activity's preferences, so a value set
 * before start is what the new menu or game reads. Taps are given in scene points and converted to
 * view pixels, and game time passes only when idle runs the main looper that the engine ticks on.
 */
package com.weldanor.software.happymrschicken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Plays the game as a player does: taps on its view at scene points, the back key, time on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * The same instance the activity fills; its fields point at new objects after each start, so
	 * volumes and play counts belong to the latest activity.
	 */
	private final ResourcesManager res = ResourcesManager.getInstance();
	private GameActivity activity;

	private void start() {
		activity = Robolectric.setupActivity(GameActivity.class);
		// Lets the first queued ticks on the main looper run before a test inspects the scene.
		idle(0.1);
	}

	// Starts on the menu and taps play; the game shows 4 s later.
	private PlayGame startGame() {
		start();
		tap(88, 219);
		// The play animation takes 0.6 + 1.3 + 0.7 + 1.5 = 4.1 s, the steps traced in
		// playAnimatesThenShowsTheGame.
		idle(4.1);
		return (PlayGame) scene();
	}

	private static UserData data() {
		// Opens the preferences by name from the application context, the same file the activity
		// opened, so reads and writes here reach the game.
		UserData.getInstance().init(RuntimeEnvironment.getApplication());
		return UserData.getInstance();
	}

	private static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private void tap(float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Scene y grows upwards, so it is flipped into view pixels: on a 480x800 view, tap(88,
		// 219) lands at pixel (88, 581), which the engine maps back to 800 - 581 = 219. Only
		// ACTION_DOWN is sent.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x * view.getWidth() / 480, (800 - y) * view.getHeight() / 800, 0));
	}

	// A tap on the game's ground takes the ground's taps away for 0.5 s of game time.
	private void tapAndWait(float x, float y, long millis) {
		tap(x, y);
		// Dividing by 1000.0 keeps fractions, so 300 ms idles 0.3 s instead of 0.
		idle(millis / 1000.0);
	}

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private Scene scene() {
		return activity.getEngine().getScene();
	}

	@SuppressWarnings("unchecked")
	private <T> T field(String name) throws Exception {
		// getDeclaredField sees only fields declared by the scene's own class, so a name from a
		// superclass throws NoSuchFieldException.
		Field field = scene().getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(scene());
	}

	private String text(String name) throws Exception {
		return this.<Text>field(name).getText().toString();
	}

	private List<Float> volumes() {
		// The two music tracks first, then the eight sounds in the order loadResources creates
		// them.
		return Arrays.asList(res.menu_music.getVolume(), res.game_music.getVolume(), res.start.getVolume(), res.reset.getVolume(), res.kraak.getVolume(),
				res.einde.getVolume(), res.birds1.getVolume(), res.birds2.getVolume(), res.eikraak.getVolume(), res.tune.getVolume());
	}

	private static void assertExits(Runnable action) {
		SecurityManager previous = System.getSecurityManager();
		// Allows every permission, including restoring the previous manager, but turns System.exit
		// into an exception that carries the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			// fail throws an AssertionError, which the catch below does not take, so a run that
			// never exits fails the test.
			fail("the process did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
	}

	@Test
	public void menuStartsWithTheStoredSoundStateAndHighScore() throws Exception {
		start();
		assertTrue(scene() instanceof MenuScene);
		assertTrue(res.menu_music.isPlaying() && res.menu_music.isLooping());
		// The stored sound state defaults to 0, sound on, so the menu sets 0.8 instead of the
		// default 1.
		assertEquals(0.8f, res.menu_music.getVolume(), 0);
		assertEquals(0, this.<AnimatedSprite>field("music").getCurrentTileIndex());
		assertFalse(this.<Text>field("highScore").isVisible());

		data().setSoundState(1);
		data().setHighScore(7);
		// The second activity reads the muted state and the high score of 7 stored just above.
		start();
		assertTrue(res.menu_music.isPlaying() && res.menu_music.isLooping());
		assertEquals(0f, res.menu_music.getVolume(), 0);
		assertEquals(1, this.<AnimatedSprite>field("music").getCurrentTileIndex());
		assertTrue(this.<Text>field("highScore").isVisible());
		assertEquals("Highscore: 7", text("highScore"));
	}

	@Test
	public void soundButtonMutesAndUnmutesAgainAndAgain() throws Exception {
		start();
		for (int round = 0; round < 2; round++) {
			idle(1);
			tap(380, 150);
			assertEquals(1, data().getSoundState());
			assertEquals(1, this.<AnimatedSprite>field("music").getCurrentTileIndex());
			assertFalse(res.menu_music.isPlaying());
			// After a second of playing, position 0 shows that muting rewinds the track as well as
			// pausing it.
			assertEquals(0, res.menu_music.getPosition());
			assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f), volumes());
			tap(380, 150);
			assertEquals(0, data().getSoundState());
			assertEquals(0, this.<AnimatedSprite>field("music").getCurrentTileIndex());
			assertTrue(res.menu_music.isPlaying());
			assertEquals(0, res.menu_music.getPosition());
			assertEquals(Arrays.asList(.8f, .8f, .8f, .8f, .8f, .8f, .8f, .8f, .8f, .8f), volumes());
		}
		// Leaves the state muted so the restart below shows it was saved.
		tap(380, 150);
		start();
		assertEquals(1, this.<AnimatedSprite>field("music").getCurrentTileIndex());
		assertEquals(0f, res.menu_music.getVolume(), 0);
	}

	@Test
	public void playAnimatesThenShowsTheGame() throws Exception {
		start();
		tap(88, 219);
		assertEquals(1, res.start.getPlayCount());
		assertFalse(res.menu_music.isPlaying());
		// A second play tap, the sound button and the exit button during the animation change
		// nothing: one start sound, tile 0 and lTwo still at 0.
		tap(88, 219);
		tap(380, 150);
		tap(240, 150);
		assertEquals(1, res.start.getPlayCount());
		assertEquals(0, this.<AnimatedSprite>field("music").getCurrentTileIndex());
		assertEquals(0f, this.<Entity>field("lTwo").getX(), 0);
		// At 0.6 s the star shows at scale 1.4; at 1.9 s the left curtain is at -120, at 2.6 s at
		// 120, and at 4.1 s the game is shown.
		idle(0.6);
		assertTrue(this.<Entity>field("star").isVisible());
		assertEquals(1.4f, this.<Entity>field("star").getScaleX(), 0);
		assertTrue(this.<AnimatedSprite>field("chicken").getCurrentTileIndex() > 0);
		idle(1.3);
		assertEquals(-120f, this.<Entity>field("gordijnL").getX(), 0);
		idle(0.7);
		assertEquals(120f, this.<Entity>field("gordijnL").getX(), 0);
		assertTrue(scene() instanceof MenuScene);
		idle(1.5);
		assertTrue(scene() instanceof PlayGame);
	}

	@Test
	public void exitAsksYesOrNo() throws Exception {
		start();
		tap(240, 150);
		// The exit tap shifts lTwo from 0 to 480 and brings the yes button up to y 150 at once,
		// with no idle.
		assertEquals(480f, this.<Entity>field("lTwo").getX(), 0);
		assertEquals(150f, this.<Entity>field("yes").getY(), 0);
		assertFalse(res.menu_music.isPlaying());
		assertEquals(1, res.tune.getPlayCount());
		tap(240, 150);
		assertEquals(0f, this.<Entity>field("lTwo").getX(), 0);
		assertEquals(-150f, this.<Entity>field("yes").getY(), 0);
		assertTrue(res.menu_music.isPlaying());
		tap(240, 150);
		// On the exit screen, (380, 150) is the yes button, which ends the process with status 0.
		assertExits(() -> tap(380, 150));
	}

	@Test
	public void backKeyOnTheMenuEndsTheProcess() {
		start();
		assertExits(this::back);
	}

	@Test
	public void hiddenCornersResetOnTheTenthTapOnly() throws Exception {
		data().setFirstplay();
		data().setHighScore(9);
		start();
		for (int i = 0; i < 9; i++) {
			// Nine taps on the top-left corner leave the stored value alone; the tenth resets it
			// and plays the reset sound, and an eleventh does not reset again.
			tap(100, 700);
		}
		assertEquals(1, data().getFirstplay());
		tap(100, 700);
		assertEquals(0, data().getFirstplay());
		assertEquals(1, res.reset.getPlayCount());
		data().setFirstplay();
		tap(100, 700);
		assertEquals(1, data().getFirstplay());
		for (int i = 0; i < 10; i++) {
			// The top-right corner resets the high score the same way and updates the menu text at
			// once.
			tap(380, 700);
		}
		assertEquals(0, data().getHighScore());
		assertEquals("Highscore: 0", text("highScore"));
		assertEquals(2, res.reset.getPlayCount());
	}

	@Test
	public void firstGameWelcomesAndItsMenuItemGoesBack() throws Exception {
		// Firstplay defaults to 0, so the first game opens with the welcome child scene.
		PlayGame game = startGame();
		Scene welcome = game.getChildScene();
		assertTrue(welcome != null && this.<Entity>field("info").isVisible());
		back();
		// Neither back nor the game's menu button at (170, 755) closes the welcome, and no tune
		// plays.
		tap(170, 755);
		assertSame(welcome, game.getChildScene());
		assertEquals(0, res.tune.getPlayCount());
		tap(150, 250);
		assertTrue(scene() instanceof MenuScene);
		// Leaving through the welcome stored firstplay, so the next game opens without it.
		assertFalse(startGame().hasChildScene());
	}

	@Test
	public void welcomePlayOpensTheGame() throws Exception {
		PlayGame game = startGame();
		tap(330, 250);
		assertFalse(game.hasChildScene());
		assertTrue(this.<Entity>field("l2").isVisible() && !this.<Entity>field("info").isVisible());
		idle(2.1);
		assertEquals(-120f, this.<Entity>field("gordijnL").getX(), 0);
		assertTrue(this.<Entity>field("klok").isVisible());
		assertTrue(res.game_music.isPlaying() && res.game_music.isLooping());
	}

	@Test
	public void laterGamesOpenAtOnce() throws Exception {
		data().setFirstplay();
		PlayGame game = startGame();
		assertFalse(game.hasChildScene());
		assertTrue(this.<Entity>field("l1").isVisible());
		assertEquals("30", text("clock"));
		idle(1);
		assertEquals(-120f, this.<Entity>field("gordijnL").getX(), 0);
		assertFalse(res.game_music.isPlaying());
		idle(1.1);
		assertTrue(this.<Entity>field("klok").isVisible() && !this.<Entity>field("klokje").isVisible());
		assertTrue(res.game_music.isPlaying() && res.game_music.isLooping());
	}

	@Test
	public void groundTapsMoveTheChickenWithinTheFieldAndLayEggs() throws Exception {
		data().setFirstplay();
		startGame();
		idle(2.1);
		// The chicken is kept within x 50 to 430 and y 150 to 700 while the egg stays at the tap:
		// (20, 760) puts the chicken at (50, 700). The tap at 300 ms falls within the 0.5 s lock,
		// so the chicken and score stay put.
		tapAndWait(20, 760, 300);
		assertEquals("1", text("scoreText"));
		tapAndWait(240, 300, 600);
		Entity chicken = field("chicken"), egg = field("mEgg"), brokenEgg = field("mBrokenEgg");
		assertEquals(Arrays.asList(50f, 700f, 20f, 760f, 20f, 760f),
				Arrays.asList(chicken.getX(), chicken.getY(), egg.getX(), egg.getY(), brokenEgg.getX(), brokenEgg.getY()));
		assertEquals("1", text("scoreText"));
		tapAndWait(460, 100, 500);
		assertEquals(Arrays.asList(430f, 150f), Arrays.asList(chicken.getX(), chicken.getY()));
		assertEquals("2", text("scoreText"));
		idle(1);
		// 0.3 + 0.6 + 0.5 + 1 = 2.4 s after the clock appeared leaves 28.
		assertEquals("28", text("clock"));
	}

	@Test
	public void tappedEggLeavesTheFieldAndTakesItsPointBack() throws Exception {
		data().setFirstplay();
		startGame();
		tapAndWait(240, 300, 700);
		Entity egg = field("mEgg");
		// The egg tap is taken at once, moves the egg to (-500, -500) and takes the score from 1
		// back to 0.
		tap(240, 300);
		assertEquals("0", text("scoreText"));
		assertTrue(egg.getX() < -100 && egg.getY() < -100);
		tapAndWait(240, 300, 300);
		assertEquals("1", text("scoreText"));
	}

	@Test
	public void countdownEndsWithBirdSongByScoreThenGameOver() throws Exception {
		data().setFirstplay();
		data().setHighScore(1);
		PlayGame game = startGame();
		tapAndWait(240, 300, 700);
		tapAndWait(100, 500, 700);
		// 0.7 + 0.7 + 30.5 s runs the countdown to 0, with one egg-crack sound; the tap after the
		// end leaves the score at 2.
		idle(30.5);
		assertEquals("0", text("clock"));
		assertEquals(1, res.eikraak.getPlayCount());
		tap(100, 500);
		assertEquals("2", text("scoreText"));
		idle(2.6);
		// A score of 2 plays birds2; the second game below, with score 1, plays birds1.
		assertEquals(Arrays.asList(0, 1), Arrays.asList(res.birds1.getPlayCount(), res.birds2.getPlayCount()));
		assertEquals(-50f, this.<Entity>field("chicken").getX(), 0.01);
		assertFalse(game.hasChildScene());
		idle(7);
		assertTrue(game.hasChildScene());
		assertEquals(1, res.tune.getPlayCount());
		// 2 beats the stored 1, so it is saved; the second game's score of 1 leaves it at 2.
		assertEquals(2, data().getHighScore());

		// (330, 350) on the game-over screen starts a new PlayGame.
		tap(330, 350);
		assertNotSame(game, scene());
		tapAndWait(240, 300, 700);
		idle(40);
		assertEquals(Arrays.asList(1, 1), Arrays.asList(res.birds1.getPlayCount(), res.birds2.getPlayCount()));
		assertEquals(2, data().getHighScore());
		tap(150, 350);
		assertTrue(scene() instanceof MenuScene);
		assertFalse(res.game_music.isPlaying());
		assertEquals(0, res.game_music.getPosition());
	}

	@Test
	public void noBirdSongWithoutScore() throws Exception {
		data().setFirstplay();
		startGame();
		tapAndWait(240, 300, 300);
		// The egg tap is not held by the 0.5 s lock, bringing the score back to 0, and the end
		// then plays no bird song.
		tap(240, 300);
		idle(33);
		assertEquals(1, res.eikraak.getPlayCount());
		assertEquals(Arrays.asList(0, 0), Arrays.asList(res.birds1.getPlayCount(), res.birds2.getPlayCount()));
	}

	@Test
	public void pauseStopsTheGameUntilResumed() throws Exception {
		data().setFirstplay();
		PlayGame game = startGame();
		idle(2.1);
		tapAndWait(240, 300, 700);
		idle(1.8);
		back();
		Scene pause = game.getChildScene();
		assertFalse(this.<Entity>field("l2").isVisible());
		assertFalse(res.game_music.isPlaying());
		idle(5);
		// 0.7 + 1.8 = 2.5 s ran before pausing, leaving 28; five paused seconds do not move it.
		assertEquals("28", text("clock"));
		back();
		assertSame(pause, game.getChildScene());
		// A second back keeps the same pause scene; (330, 350) resumes, and one more second brings
		// the clock to 27.
		tap(330, 350);
		assertFalse(game.hasChildScene());
		assertTrue(this.<Entity>field("l2").isVisible() && res.game_music.isPlaying());
		idle(1);
		assertEquals("27", text("clock"));
		// The menu button opens the same kind of child scene, and (150, 350) in it goes to the
		// menu.
		tap(170, 755);
		assertTrue(game.hasChildScene());
		tap(150, 350);
		assertTrue(scene() instanceof MenuScene);
	}

	@Test
	public void gameShowsTheCupOnlyOnceAHighScoreIsStored() throws Exception {
		data().setFirstplay();
		startGame();
		assertFalse(this.<Entity>field("cup").isVisible());
		// The second start builds a new game that reads the stored high score of 5 and shows the
		// cup beside it.
		data().setHighScore(5);
		startGame();
		assertTrue(this.<Entity>field("cup").isVisible() && this.<Entity>field("hiscore").isVisible());
		assertEquals("5", text("hiscore"));
	}
}
