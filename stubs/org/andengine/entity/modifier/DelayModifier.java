// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.modifier;

public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration);
	}
}
