// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Repeats its modifier for ever. */
public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mModifier;

	public LoopEntityModifier(final EntityModifier pModifier) {
		super(Float.POSITIVE_INFINITY);
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, final IEntity pItem) {
		while ((pSecondsElapsed = mModifier.onUpdate(pSecondsElapsed, pItem)) > 0 || mModifier.isFinished()) {
			mModifier.reset();
		}
		return 0;
	}
}
