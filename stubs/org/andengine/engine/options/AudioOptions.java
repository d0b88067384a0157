// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.engine.options;

/** Music and sound are kept as state only: there is no audio device to ask for. */
public class AudioOptions {
	public void setNeedsMusic(final boolean pNeedsMusic) {
	}

	public void setNeedsSound(final boolean pNeedsSound) {
	}
}
