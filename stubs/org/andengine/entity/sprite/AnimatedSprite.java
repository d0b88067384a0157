// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Shows one tile; animate loops the tiles, one duration a tile. */
public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private long mAnimationMillis;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations) {
		mFrameDurations = pFrameDurations;
		mAnimationMillis = 0;
	}

	public void stopAnimation() {
		mFrameDurations = null;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		final long[] durations = mFrameDurations;
		if (durations != null) {
			long total = 0;
			for (final long duration : durations) {
				total += duration;
			}
			// Each tick is rounded to whole milliseconds, so a tick under half a millisecond never
			// advances the tile; AndEngine counts nanoseconds.
			mAnimationMillis = (mAnimationMillis + Math.round(pSecondsElapsed * 1000)) % total;
			long frameEnd = 0;
			for (int i = 0; i < durations.length; i++) {
				frameEnd += durations[i];
				if (mAnimationMillis < frameEnd) {
					mCurrentTileIndex = i;
					break;
				}
			}
		}
	}
}
