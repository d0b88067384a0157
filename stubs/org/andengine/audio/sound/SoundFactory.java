// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

/** The asset must exist; nothing is decoded. */
public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
