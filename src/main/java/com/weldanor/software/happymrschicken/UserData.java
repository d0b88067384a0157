package com.weldanor.software.happymrschicken;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's settings, kept across restarts: the sound state (0 sound on, 1 muted), whether the
 * welcome screen has been shown (first play 1) and the high score.
 */
public class UserData {
	private static final UserData INSTANCE = new UserData();
	private static final String SOUND_STATE = "soundState", FIRSTPLAY = "firstplay", HIGH_SCORE = "highScore";

	private SharedPreferences preferences;

	public static UserData getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		preferences = context.getSharedPreferences("userdata", Context.MODE_PRIVATE);
	}

	public int getSoundState() {
		return preferences.getInt(SOUND_STATE, 0);
	}

	public void setSoundState(int soundState) {
		put(SOUND_STATE, soundState);
	}

	public int getFirstplay() {
		return preferences.getInt(FIRSTPLAY, 0);
	}

	public void setFirstplay() {
		put(FIRSTPLAY, 1);
	}

	public void resetFirstplay() {
		put(FIRSTPLAY, 0);
	}

	public int getHighScore() {
		return preferences.getInt(HIGH_SCORE, 0);
	}

	public void setHighScore(int highScore) {
		put(HIGH_SCORE, highScore);
	}

	public void resetHighScore() {
		put(HIGH_SCORE, 0);
	}

	private void put(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}
}
