// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public class MoveModifier extends EntityModifier {
	private final float mFromX, mFromY, mToX, mToY;

	public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY) {
		super(pDuration);
		mFromX = pFromX;
		mFromY = pFromY;
		mToX = pToX;
		mToY = pToY;
	}

	@Override
	protected void onApply(final IEntity pItem, final float pPercentageDone) {
		((Entity) pItem).setPosition(mFromX + (mToX - mFromX) * pPercentageDone, mFromY + (mToY - mFromY) * pPercentageDone);
	}
}
