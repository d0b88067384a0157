// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.ui.activity;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Builds the engine, shows its view, runs the start steps, then sets the scene and starts ticking. */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		final View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
		try {
			onCreateResources(() -> onCreateScene(pScene -> onPopulateScene(pScene, () -> {
				mEngine.setScene(pScene);
				mEngine.start();
			})));
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public Engine getEngine() {
		return mEngine;
	}
}
