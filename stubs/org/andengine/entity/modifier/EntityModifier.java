// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs for its duration, then calls onModifierFinished once. */
public class EntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mFinished;

	public EntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	/** Returns the seconds left over once it has finished. */
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onApply(pItem, mSecondsElapsed / mDuration);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return pSecondsElapsed - used;
	}

	protected void onApply(final IEntity pItem, final float pPercentageDone) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}
}
