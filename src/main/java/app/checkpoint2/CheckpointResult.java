/*
 * Checkpoint lookup outcomes, the last three named as in CheckpointError, with one lazily built
 * serializer read by CheckpointResultCompanion.
 */
package app.checkpoint2;

import purchase.model.FieldKeys;

public enum CheckpointResult {
	PRESENT_UI,

	RETURN_DATA,

	NO_MATCH,

	CONFIGURATION_UNAVAILABLE,

	UNKNOWN_CHECKPOINT;

	private static final kotlin.enums.EnumEntries<CheckpointResult> entries = kotlin.enums.EnumEntriesKt.enumEntries(CheckpointResult.values());

	public static final CheckpointResultCompanion Companion = new CheckpointResultCompanion();

	/**
	 * PUBLICATION lets racing first reads each run the initializer, and all of them get the first
	 * value stored.
	 */
	private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new FieldKeys(17));

	public static final kotlin.Lazy getCachedSerializerDelegate() {
		return cachedSerializerDelegate;
	}

}
