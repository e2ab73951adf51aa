/*
 * Wraps one shared SoundPool so callers can load audio assets from a folder and play them by id.
 * Initialize must run first, since it sets the activity, folder and pool the other methods use;
 * Release frees the pool. Ids are recorded on load so play calls skip unknown ones.
 */
package com.melvanex.valerey.androidnativeaudio;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class AndroidNativeAudioPlugin {

	/**
	 * Members
	 */

	private Activity activity;
	private SoundPool soundPool;
	private String path;
	private Set<Integer> soundsSet;

	/**
	 * Singleton
	 */

	private static final AndroidNativeAudioPlugin ourInstance = new AndroidNativeAudioPlugin();

	public static AndroidNativeAudioPlugin getInstance() {
		return ourInstance;
	}

	private AndroidNativeAudioPlugin() {
	}

	public void Initialize(Activity _activity, String _path, int numberOfThreads) {

		activity = _activity;
		path = _path;

		// numberOfThreads caps how many streams can play at once.
		soundPool = new SoundPool(numberOfThreads, AudioManager.STREAM_MUSIC, 0);

		soundsSet = new HashSet<Integer>();
	}

	// Returns the SoundPool sound id, or -1 if the asset could not be opened
	public int LoadSound(String soundName){

		AssetFileDescriptor assetFileDescriptor;
		try{
			// The folder and name are joined with a slash, so "sfx" and "hit.ogg" give
			// "sfx/hit.ogg".
			assetFileDescriptor = activity.getAssets().openFd(path + "/" + soundName);
		}
		catch (IOException e) {
			return -1;
		}

		int key = soundPool.load(assetFileDescriptor, 1);
		try { assetFileDescriptor.close(); } catch (IOException e) {}

		soundsSet.add(key);

		return key;
	}


	public void PlaySound(int soundID){

		// Id 0 is refused even if the set holds it.
		if (!soundsSet.contains(soundID) || soundID == 0) {
			return;
		}

		// Playback is posted to the UI thread, so no stream id comes back.
		activity.runOnUiThread(new Runnable(){

			@Override
			public void run(){

				soundPool.play(soundID, 1, 1, 1, 0, 1f);
			}
		});
	}

	// Returns the stream id that can be passed to InterruptSound, or -1 for an unknown sound
	public int PlayInterruptibleSound(int soundID) {

		if (!soundsSet.contains(soundID) || soundID == 0) {
			return -1;
		}

		// This call runs on the caller's thread so that the stream id can be returned.
		return soundPool.play(soundID, 1, 1, 1, 0, 1f);
	}

	public void InterruptSound(int streamId) {
		soundPool.stop(streamId);
	}

	public void Release(){

		soundPool.release();
		soundPool = null;
	}
}
