// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveYModifier extends SingleValueSpanEntityModifier {
	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration, pFromY, pToY);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pY) {
		pEntity.setY(pY);
	}
}
