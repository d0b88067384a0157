// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mText = pText;
	}

	/**
	 * Takes text of any length, whereas AndEngine throws past the first text's length.
	 */
	public void setText(final CharSequence pText) {
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}
}
