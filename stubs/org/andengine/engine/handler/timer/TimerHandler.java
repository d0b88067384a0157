// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.engine.handler.timer;

/** Calls back every pTimerSeconds while it is registered; once only when it does not repeat. */
public class TimerHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (mTimerCallbackTriggered) {
			return;
		}
		mSecondsElapsed += pSecondsElapsed;
		if (mSecondsElapsed >= mTimerSeconds) {
			mSecondsElapsed -= mTimerSeconds;
			mTimerCallbackTriggered = !mAutoReset;
			mTimerCallback.onTimePassed(this);
		}
	}

	public void reset() {
		mSecondsElapsed = 0;
		mTimerCallbackTriggered = false;
	}
}
