// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.input.touch.TouchEvent;

/** A scene of menu items; a tap on an item goes to the listener. */
public class MenuScene extends Scene {
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
	}

	public void addMenuItem(final SpriteMenuItem pMenuItem) {
		attachChild(pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/**
	 * Fires on a down event with scene coordinates and no listener check, whereas AndEngine fires
	 * on up, with local coordinates, only if a listener is set.
	 */
	public boolean onMenuItemTouched(final IMenuItem pMenuItem, final TouchEvent pSceneTouchEvent) {
		return pSceneTouchEvent.isActionDown() && mOnMenuItemClickListener.onMenuItemClicked(this, pMenuItem, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
