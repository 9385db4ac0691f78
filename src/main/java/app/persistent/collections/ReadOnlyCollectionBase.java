package app.persistent.collections;

/**
 * Declares nothing; all members are inherited from p_2.
 */
public abstract class ReadOnlyCollectionBase extends p_2 {
}
