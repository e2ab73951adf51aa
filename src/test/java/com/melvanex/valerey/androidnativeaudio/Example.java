/*
 * Loads and plays each comma-separated asset name from the sounds system property, default a.wav,
 * printing each name with its id, then releases the plugin.
 */
package com.melvanex.valerey.androidnativeaudio;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Does Unity's part: mvn test -Dtest=Example -Dsounds=a.wav,b.wav
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		AndroidNativeAudioPlugin plugin = AndroidNativeAudioPlugin.getInstance();
		plugin.Initialize(Robolectric.setupActivity(Activity.class), "Sounds", 4);
		for (String name : System.getProperty("sounds", "a.wav").split(",")) {
			int id = plugin.LoadSound(name);
			// Plays even when loading failed and id is -1.
			plugin.PlaySound(id);
			System.out.println(name + " " + id);
		}
		plugin.Release();
	}
}
