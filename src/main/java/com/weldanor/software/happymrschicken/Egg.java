package com.weldanor.software.happymrschicken;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** An egg the chicken lays; it covers the broken egg laid beneath it. */
public class Egg extends Sprite {
	// The seconds left on the countdown when the egg was laid.
	protected final int time;

	public Egg(int time, float x, float y, ITextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, region, vbom);
		this.time = time;
	}

	// Takes the egg off the field, out of reach of taps, so the broken egg beneath shows.
	public void move() {
		setPosition(-500, -500);
	}
}
