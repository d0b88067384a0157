package com.weldanor.software.happymrschicken;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

/** Starts the game as Android would, under Robolectric, and tells what it shows. It checks nothing. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		GameActivity activity = Robolectric.setupActivity(GameActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("scene shown: " + activity.getEngine().getScene().getClass().getSimpleName()
				+ ", its music playing: " + ResourcesManager.getInstance().menu_music.isPlaying());
	}
}
