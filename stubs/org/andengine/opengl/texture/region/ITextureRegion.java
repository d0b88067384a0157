// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
