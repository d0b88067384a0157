// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/** Goes linearly from one value to another over its duration. */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float mFromValue, mToValue;

	public SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue) {
		super(pDuration);
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	protected void onApply(final IEntity pItem, final float pPercentageDone) {
		onSetValue((Entity) pItem, mFromValue + (mToValue - mFromValue) * pPercentageDone);
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);
}
