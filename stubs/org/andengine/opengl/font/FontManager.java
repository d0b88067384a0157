// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.opengl.font;

/** An empty holder: nothing is loaded onto a GPU or an audio device. */
public class FontManager {
}
