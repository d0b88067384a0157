// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
