// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.opengl.font;

/** No glyphs are made or drawn. */
public class Font {
	public void load() {
	}
}
