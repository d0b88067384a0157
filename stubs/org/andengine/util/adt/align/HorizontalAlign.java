// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.util.adt.align;

public enum HorizontalAlign {
	CENTER
}
