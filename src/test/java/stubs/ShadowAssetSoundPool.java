package stubs;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Stand-in for the device's audio decoder: a sound loaded from an asset gets an id,
 * recorded under the asset's start offset.
 */
@Implements(SoundPool.class)
public class ShadowAssetSoundPool extends ShadowSoundPool {

	@Implementation
	protected int load(AssetFileDescriptor afd, int priority) {
		return load(String.valueOf(afd.getStartOffset()), priority);
	}
}
