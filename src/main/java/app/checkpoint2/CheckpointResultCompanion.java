package app.checkpoint2;

import kotlinx.serialization.KSerializer;

/** Companion of {@link CheckpointResult} exposing its serializer. */
public final class CheckpointResultCompanion {

	/**
	 * Returns the one cached serializer, built on the first call.
	 */
	public KSerializer serializer() {
		return (KSerializer) CheckpointResult.getCachedSerializerDelegate().getValue();
	}

}
