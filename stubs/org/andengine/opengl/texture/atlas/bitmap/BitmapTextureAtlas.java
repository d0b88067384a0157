// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

/** An empty holder: the regions keep their own sizes and nothing goes to a GPU. */
public class BitmapTextureAtlas {
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
	}

	public void load() {
	}
}
