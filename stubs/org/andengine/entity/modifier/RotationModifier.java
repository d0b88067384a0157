// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends SingleValueSpanEntityModifier {
	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pRotation) {
		pEntity.setRotation(pRotation);
	}
}
