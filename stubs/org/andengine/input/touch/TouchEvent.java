// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A tap in scene coordinates. */
public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;

	private final int mAction;
	private final float mX, mY;

	public TouchEvent(final float pX, final float pY, final int pAction) {
		mX = pX;
		mY = pY;
		mAction = pAction;
	}

	public int getAction() {
		return mAction;
	}

	public boolean isActionDown() {
		return mAction == ACTION_DOWN;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}
}
