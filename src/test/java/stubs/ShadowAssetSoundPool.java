package stubs;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

// Stand-in for the device's audio decoder: loads an asset under its start offset.
@Implements(SoundPool.class)
public class ShadowAssetSoundPool extends ShadowSoundPool {

	public static AssetFileDescriptor loaded;

	@Implementation
	protected int load(AssetFileDescriptor afd, int priority) {
		loaded = afd;
		return load(String.valueOf(afd.getStartOffset()), priority);
	}
}
