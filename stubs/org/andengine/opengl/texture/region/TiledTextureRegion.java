// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	public TiledTextureRegion(final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		super(pWidth / pTileColumns, pHeight / pTileRows);
	}
}
