// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.ui;

import java.io.IOException;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/** The steps a game takes to start, each ended through its callback. */
public interface IGameInterface {
	EngineOptions onCreateEngineOptions();

	void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException;

	void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback);

	void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback);

	interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene pScene);
	}

	interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}
}
