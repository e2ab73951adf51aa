/*
 * Drives the plugin singleton through initialization, loading, playing, interruptible playback and
 * release under Robolectric, inspecting its private soundPool field through the SoundPool shadow
 * to see which sounds were played.
 */
package com.melvanex.valerey.androidnativeaudio;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidNativeAudioPluginTest {

	@Test
	public void loadsPlaysInterruptsAndReleases() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		AndroidNativeAudioPlugin plugin = AndroidNativeAudioPlugin.getInstance();
		plugin.Initialize(activity, "Sounds", 2);
		int a = plugin.LoadSound("a.wav");
		int b = plugin.LoadSound("b.wav");
		assertTrue(a > 0 && b > 0 && a != b);
		// An asset absent from the folder yields -1 rather than an id.
		assertEquals(-1, plugin.LoadSound("missing.wav"));

		ShadowSoundPool pool = Shadow.extract(ReflectionHelpers.getField(plugin, "soundPool"));
		// The expected path is the asset's start offset as a string, the key under which the
		// asset-loading shadow records b.wav.
		String pathB = "" + activity.getAssets().openFd("Sounds/b.wav").getStartOffset();
		// Neither a + b nor 0 is an id returned above, so these calls must leave b unplayed.
		plugin.PlaySound(a + b);
		plugin.PlaySound(0);
		assertFalse(pool.wasPathPlayed(pathB));
		plugin.PlaySound(b);
		assertTrue(pool.wasPathPlayed(pathB));

		assertEquals(-1, plugin.PlayInterruptibleSound(a + b));
		int stream = plugin.PlayInterruptibleSound(a);
		assertTrue(stream > 0);
		plugin.InterruptSound(stream);

		plugin.Release();
		assertNull(ReflectionHelpers.getField(plugin, "soundPool"));
	}
}
