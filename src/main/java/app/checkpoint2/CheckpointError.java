package app.checkpoint2;

import po.EnumEntries;

/** Error types of a checkpoint lookup. */
public enum CheckpointError {
	/**
	 * A constant added here stays at 0 in CheckpointResultMap until it gets its own entry.
	 */
	NO_MATCH,

	CONFIGURATION_UNAVAILABLE,

	UNKNOWN_CHECKPOINT;

	private static final EnumEntries<CheckpointError> entries = n9.a_2.enumEntries(CheckpointError.values());

}
