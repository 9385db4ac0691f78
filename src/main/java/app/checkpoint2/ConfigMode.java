package app.checkpoint2;

import ho.Lazy;
import ho.LazyThreadSafetyMode;
import po.EnumEntries;
import purchase.model.FieldKeys;

/** Configuration mode. */
public enum ConfigMode {
	STANDARD,

	CUSTOM;

	private static final EnumEntries<ConfigMode> entries = n9.a_2.enumEntries(ConfigMode.values());

	public static final ConfigModeCompanion Companion = new ConfigModeCompanion();

	/**
	 * Built on first use; racing builds are allowed, but only one result is kept.
	 */
	private static final Lazy cachedSerializerDelegate = a.a_2.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldKeys(18));

	public static final Lazy getCachedSerializerDelegate() {
		return cachedSerializerDelegate;
	}

}
