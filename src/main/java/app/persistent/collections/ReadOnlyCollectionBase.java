package app.persistent.collections;

/**
 * Declares nothing; all members are inherited from kotlin's AbstractCollection.
 */
public abstract class ReadOnlyCollectionBase extends kotlin.collections.AbstractCollection {
}
