// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.audio.music;

import android.os.SystemClock;

/** Keeps a track's state (playing or paused, position, looping, volume); there is no audio device. */
public class Music {
	private boolean mPlaying, mLooping;
	private float mVolume = 1;
	private long mPositionMillis, mStartMillis;

	public void play() {
		if (!mPlaying) {
			mStartMillis = SystemClock.uptimeMillis();
			mPlaying = true;
		}
	}

	public void pause() {
		mPositionMillis = getPosition();
		mPlaying = false;
	}

	public void seekTo(final int pMilliseconds) {
		mPositionMillis = pMilliseconds;
		mStartMillis = SystemClock.uptimeMillis();
	}

	public int getPosition() {
		return (int) (mPositionMillis + (mPlaying ? SystemClock.uptimeMillis() - mStartMillis : 0));
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isLooping() {
		return mLooping;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}

	public float getVolume() {
		return mVolume;
	}
}
