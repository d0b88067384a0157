package com.weldanor.software.happymrschicken;

import org.andengine.engine.Engine;

/** Shows one scene at a time: the menu at start, then the game and back. */
public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene currentScene;

	public enum SceneType {
		SCENE_MENU
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public BaseScene createMenuScene() {
		currentScene = new MenuScene();
		currentScene.createScene();
		return currentScene;
	}

	public void loadPlayGame(Engine engine) {
		setScene(new PlayGame(), engine);
	}

	public void reloadGame(Engine engine) {
		setScene(new PlayGame(), engine);
	}

	public void loadMenuFromGame(Engine engine) {
		setScene(new MenuScene(), engine);
	}

	// Disposes the scene that is left, then creates and shows the next.
	private void setScene(BaseScene scene, Engine engine) {
		currentScene.disposeScene();
		scene.createScene();
		currentScene = scene;
		engine.setScene(scene);
	}
}
