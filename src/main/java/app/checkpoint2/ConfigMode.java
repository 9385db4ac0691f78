/*
 * Two configuration modes whose serializer is built lazily by a FieldKeys initializer and served
 * through ConfigModeCompanion.
 */
package app.checkpoint2;

import purchase.model.FieldKeys;

/** Configuration mode. */
public enum ConfigMode {
	STANDARD,

	CUSTOM;

	private static final kotlin.enums.EnumEntries<ConfigMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(ConfigMode.values());

	public static final ConfigModeCompanion Companion = new ConfigModeCompanion();

	private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new FieldKeys(18));

	/**
	 * Every call returns this one Lazy, so all callers share a single serializer.
	 */
	public static final kotlin.Lazy getCachedSerializerDelegate() {
		return cachedSerializerDelegate;
	}

}
