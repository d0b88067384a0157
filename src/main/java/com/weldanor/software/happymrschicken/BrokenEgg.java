package com.weldanor.software.happymrschicken;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The broken egg left under each egg; it shows once the egg is taken away. */
public class BrokenEgg extends Sprite {
	public BrokenEgg(float x, float y, ITextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, region, vbom);
	}
}
