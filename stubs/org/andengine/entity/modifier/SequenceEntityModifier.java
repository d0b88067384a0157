// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its parts in turn; finished when the last one is. */
public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		super(0);
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, final IEntity pItem) {
		while (mCurrent < mModifiers.length) {
			pSecondsElapsed = mModifiers[mCurrent].onUpdate(pSecondsElapsed, pItem);
			if (!mModifiers[mCurrent].isFinished()) {
				return 0;
			}
			mCurrent++;
		}
		return super.onUpdate(pSecondsElapsed, pItem);
	}

	@Override
	public void reset() {
		super.reset();
		mCurrent = 0;
		for (final EntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
