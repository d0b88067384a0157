/*
 * Hands the engine its options, then opens the saved settings, fills the shared resources and
 * gives the engine its first scene, in the order AndEngine calls these hooks. The camera made in
 * onCreateEngineOptions is passed on to ResourcesManager, and UserData is opened before the menu
 * that reads it is built. The back key goes to whatever scene SceneManager holds at that moment.
 */
package com.weldanor.software.happymrschicken;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

import android.view.KeyEvent;

/** Starts the game: a 480x800 portrait camera, the resources and user data, then the menu. */
public class GameActivity extends BaseGameActivity {
	private static final int CAMERA_WIDTH = 480, CAMERA_HEIGHT = 800;

	private Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first argument asks for full screen; RatioResolutionPolicy keeps the 480:800 aspect
		// ratio on any display.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		UserData.getInstance().init(this);
		// This must run before loadResources, which reaches the engine's managers and this
		// activity's assets through these fields, and before any BaseScene, whose constructor
		// copies them.
		ResourcesManager.prepareManager(mEngine, this, camera, mEngine.getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadResources();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		pOnCreateSceneCallback.onCreateSceneFinished(SceneManager.getInstance().createMenuScene());
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	// The back key goes to the scene shown.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Returning true consumes the key, so the default back handling is not started and the
			// scene alone decides what back does.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
