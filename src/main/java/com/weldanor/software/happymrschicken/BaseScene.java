package com.weldanor.software.happymrschicken;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A scene of the game. SceneManager calls createScene once the scene is constructed, so the
 * scene's own field initialisers have run before it.
 */
public abstract class BaseScene extends Scene {
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected Engine engine;
	protected Camera camera;

	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		vbom = resourcesManager.vbom;
		engine = resourcesManager.engine;
		camera = resourcesManager.camera;
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();
}
