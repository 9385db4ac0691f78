package app.checkpoint2;

import kotlinx.serialization.KSerializer;

/** Companion of {@link ConfigMode} exposing its serializer. */
public final class ConfigModeCompanion {

	public KSerializer serializer() {
		// Returns the one cached serializer, built on the first call.
		return (KSerializer) ConfigMode.getCachedSerializerDelegate().getValue();
	}

}
