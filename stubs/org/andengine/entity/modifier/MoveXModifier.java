// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveXModifier extends SingleValueSpanEntityModifier {
	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		super(pDuration, pFromX, pToX);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pX) {
		pEntity.setX(pX);
	}
}
