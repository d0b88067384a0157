// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.engine.options.resolutionpolicy;

/** The view keeps this ratio; taps are scaled to the camera whatever the view's size. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
