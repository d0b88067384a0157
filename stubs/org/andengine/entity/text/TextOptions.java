// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

/** Nothing is drawn, so the alignment changes nothing. */
public class TextOptions {
	public TextOptions(final HorizontalAlign pHorizontalAlign) {
	}
}
