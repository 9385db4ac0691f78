package app.checkpoint2;

/** Error types of a checkpoint lookup. */
public enum CheckpointError {
	/**
	 * A constant added here stays at 0 in CheckpointResultMap until it gets its own entry.
	 */
	NO_MATCH,

	CONFIGURATION_UNAVAILABLE,

	UNKNOWN_CHECKPOINT;

	private static final kotlin.enums.EnumEntries<CheckpointError> entries = kotlin.enums.EnumEntriesKt.enumEntries(CheckpointError.values());

}
