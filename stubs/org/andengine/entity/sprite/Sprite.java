// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** As big as its region; a touch area. */
public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	public float getWidth() {
		return mTextureRegion.getWidth();
	}

	public float getHeight() {
		return mTextureRegion.getHeight();
	}

	/** Whether a point in scene coordinates lies on the sprite as scaled, around its centre. */
	public boolean contains(final float pX, final float pY) {
		float x = getX(), y = getY();
		for (Entity parent = getParent(); parent != null; parent = parent.getParent()) {
			x += parent.getX();
			y += parent.getY();
		}
		return Math.abs(pX - x) <= getWidth() * mScale / 2 && Math.abs(pY - y) <= getHeight() * mScale / 2;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
