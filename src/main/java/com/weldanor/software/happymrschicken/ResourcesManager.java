/*
 * Fills one shared instance in two steps. prepareManager stores the engine, activity, camera and
 * buffer manager, then loadResources uses them to build every texture region, both fonts and all
 * music and sounds into public fields. Scenes read those fields directly, and BaseScene copies
 * engine, camera and vbom when it is constructed, so both steps must finish before the first scene
 * is made. Calling loadResources again replaces every field with new objects.
 */
package com.weldanor.software.happymrschicken;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.graphics.Typeface;

/**
 * Holds the engine, camera and every graphic, font and sound of both scenes. All audio is loaded
 * before the menu is made, because the menu sets the volume of each.
 */
public class ResourcesManager {
	/**
	 * Created when the class loads, with every field null until prepareManager and loadResources
	 * have run.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	// menu
	public ITextureRegion menu_background_region, star_region, gordijn_region, play_region, yes_region, no_region, exitmenu_region, cheat_region;
	public ITiledTextureRegion chicken_region, music_region;
	public Font loadingFont;
	// game
	public ITiledTextureRegion chick_region;
	public ITextureRegion ground_region, game_background_region, gordijnGame_region, exitgame_region, clock_region, wijzer_region, info_region, button_region,
			cup_region, egg_region, brokenegg_region, playbt_region, menubt_region, reloadbt_region, bleek_region;
	public Font gameFont;
	// audio
	public Music menu_music, game_music;
	public Sound start, reset, kraak, einde, birds1, birds2, eikraak, tune;

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	/**
	 * A scene constructed before this call keeps null engine, camera and vbom, because BaseScene
	 * copies them only once, in its constructor.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public void loadResources() throws IOException {
		// The base path is static in the factory, so every later createFromAsset call made by
		// region and tiledRegion resolves under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		menu_background_region = region("menu_background.png");
		star_region = region("star.png");
		chicken_region = tiledRegion("chicken.png", 3);
		gordijn_region = region("gordijn.png");
		play_region = region("play.png");
		yes_region = region("yes.png");
		no_region = region("no.png");
		exitmenu_region = region("exitmenu.png");
		cheat_region = region("cheat.png");
		// Cut into 2 tiles: the menu shows tile 0 while sound is on and tile 1 while it is muted.
		music_region = tiledRegion("music.png", 2);
		chick_region = tiledRegion("chick.png", 3);
		ground_region = region("ground.png");
		game_background_region = region("game_background.png");
		gordijnGame_region = region("gordijnGame.png");
		exitgame_region = region("exitgame.png");
		clock_region = region("clock.png");
		wijzer_region = region("wijzer.png");
		info_region = region("info.png");
		button_region = region("button.png");
		cup_region = region("cup.png");
		egg_region = region("egg.png");
		brokenegg_region = region("brokenegg.png");
		playbt_region = region("playbt.png");
		menubt_region = region("menubt.png");
		reloadbt_region = region("reloadbt.png");
		bleek_region = region("bleek.png");

		// Each font gets its own 256x256 texture; load must be called before its glyphs can be
		// drawn.
		loadingFont = FontFactory.create(engine.getFontManager(), engine.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 50);
		loadingFont.load();
		gameFont = FontFactory.create(engine.getFontManager(), engine.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 50);
		gameFont.load();

		// Audio has base paths of its own, so the gfx/ path set above does not apply to these
		// files.
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
		// A missing file throws IOException, which propagates out of loadResources into
		// onCreateResources.
		menu_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "menu_music.wav");
		game_music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "game_music.wav");
		start = sound("start.wav");
		reset = sound("reset.wav");
		kraak = sound("kraak.wav");
		einde = sound("einde.wav");
		birds1 = sound("birds1.wav");
		birds2 = sound("birds2.wav");
		eikraak = sound("eikraak.wav");
		tune = sound("tune.wav");
	}

	// Each image has a texture of its own, big enough for the largest (the 480x800 ground).
	private ITextureRegion region(String file) {
		// Every image gets a new atlas with the image placed at its origin, so no two regions
		// share a texture.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024);
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, file, 0, 0);
		// The atlas is loaded only after the region is placed in it, so the image is included in
		// what is loaded.
		atlas.load();
		return region;
	}

	// The tiles of these images stand side by side in one row.
	private ITiledTextureRegion tiledRegion(String file, int columns) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024);
		// The tiles form one row, so each is the image width divided by columns; a 3-column
		// chick.png gives three tiles, each a third as wide as the image.
		ITiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity, file, 0, 0, columns, 1);
		atlas.load();
		return region;
	}

	private Sound sound(String file) throws IOException {
		return SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, file);
	}
}
