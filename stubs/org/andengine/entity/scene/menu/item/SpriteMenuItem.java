// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteMenuItem extends Sprite implements IMenuItem {
	private final int mID;

	public SpriteMenuItem(final int pID, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pTextureRegion, pVertexBufferObjectManager);
		mID = pID;
	}

	@Override
	public int getID() {
		return mID;
	}

	/**
	 * Passes the tap to its parent cast to MenuScene; AndEngine routes it through the scene's
	 * area-touch listener.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return ((MenuScene) getParent()).onMenuItemTouched(this, pSceneTouchEvent);
	}
}
