package app.checkpoint2;

import ho.Lazy;
import ho.LazyThreadSafetyMode;
import po.EnumEntries;
import purchase.model.FieldKeys;

/**
 * Outcome of a checkpoint lookup; the last three names repeat those of CheckpointError.
 */
public enum CheckpointResult {
	PRESENT_UI,

	RETURN_DATA,

	NO_MATCH,

	CONFIGURATION_UNAVAILABLE,

	UNKNOWN_CHECKPOINT;

	private static final EnumEntries<CheckpointResult> entries = n9.a_2.enumEntries(CheckpointResult.values());

	public static final CheckpointResultCompanion Companion = new CheckpointResultCompanion();

	/**
	 * PUBLICATION lets racing first calls each build a serializer, but only one value is kept.
	 */
	private static final Lazy cachedSerializerDelegate = a.a_2.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldKeys(17));

	public static final Lazy getCachedSerializerDelegate() {
		return cachedSerializerDelegate;
	}

}
