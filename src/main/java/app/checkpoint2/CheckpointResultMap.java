/*
 * Maps each CheckpointError ordinal to a case number, from NO_MATCH as 1 through
 * UNKNOWN_CHECKPOINT as 3, filled once at class load.
 */
package app.checkpoint2;

// Ordinal lookup table used when switching over CheckpointError.
public abstract class CheckpointResultMap {

	public static final int[] $SwitchMap$vj$CheckpointError;

	static {
		int[] ordinals = new int[CheckpointError.values().length];
		// Separate guards let a constant missing at run time leave only its own slot at 0.
		try {
			ordinals[CheckpointError.NO_MATCH.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[CheckpointError.CONFIGURATION_UNAVAILABLE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[CheckpointError.UNKNOWN_CHECKPOINT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$vj$CheckpointError = ordinals;
	}

}
