package app.markdown;

/**
 * Base of the paywall's image sources: each hands out what its image is loaded from (a drawable id for a local one).
 */
public abstract class ThemedContent {
    public abstract Object getResource();
}
