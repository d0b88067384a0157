// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.engine.camera;

/** The part of the scene that fills the view. */
public class Camera {
	private final float mWidth, mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
