// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.opengl.texture.region;

/** A region split into tiles; its size is one tile's. */
public interface ITiledTextureRegion extends ITextureRegion {
}
