// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.audio.sound;

/** Counts its plays and keeps its volume; there is no audio device. */
public class Sound {
	private int mPlayCount;
	private float mVolume = 1;

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}

	public float getVolume() {
		return mVolume;
	}
}
