// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.scene;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/** The root of what the engine shows; hands taps to its touch areas, or to a child scene over it. */
public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new CopyOnWriteArrayList<Sprite>();
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate, mChildSceneModalTouch;

	public void registerTouchArea(final Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final Sprite pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		mChildScene = pChildScene;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	public boolean hasChildScene() {
		return mChildScene != null;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final Scene childScene = mChildScene;
		if (childScene == null || !mChildSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Tries the touch areas in the order they were registered; the first that takes the tap ends it.
	 * The game registers its ground again after each tap: its eggs and exit button come first.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene childScene = mChildScene;
		if (childScene != null && (childScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch)) {
			return true;
		}
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		for (final Sprite touchArea : mTouchAreas) {
			if (touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, x - touchArea.getX(), y - touchArea.getY())) {
				return true;
			}
		}
		return false;
	}
}
