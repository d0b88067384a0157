// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.EntityModifier;

/** Position is the centre, relative to the parent. Lists are copy-on-write: the game changes them from its callbacks while they are walked. */
public class Entity implements IEntity {
	private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();
	private final List<EntityModifier> mModifiers = new CopyOnWriteArrayList<EntityModifier>();
	private final List<TimerHandler> mUpdateHandlers = new CopyOnWriteArrayList<TimerHandler>();
	private Entity mParent;
	private float mX, mY, mRotation, mAlpha = 1;
	protected float mScale = 1;
	private boolean mVisible = true;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		setPosition(pX, pY);
	}

	/**
	 * Makes no check that the child is unattached, whereas AndEngine throws if it already has a
	 * parent.
	 */
	public void attachChild(final Entity pEntity) {
		mChildren.add(pEntity);
		pEntity.mParent = this;
	}

	/**
	 * Leaves the child's parent set, whereas AndEngine clears it and calls onDetached.
	 */
	public boolean detachChild(final Entity pEntity) {
		return mChildren.remove(pEntity);
	}

	public Entity getParent() {
		return mParent;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public void setX(final float pX) {
		mX = pX;
	}

	public void setY(final float pY) {
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setScale(final float pScale) {
		mScale = pScale;
	}

	public float getScaleX() {
		return mScale;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		mModifiers.add(pEntityModifier);
	}

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final TimerHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/** Runs the modifiers (a finished one leaves), the update handlers, then the children in attach order. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final EntityModifier modifier : mModifiers) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mModifiers.remove(modifier);
			}
		}
		for (final TimerHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
