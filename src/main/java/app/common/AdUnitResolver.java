/*
 * Base class that fixes an immutable int kind for each subclass instance.
 */
package app.common;

/**
 * Abstract base whose subclasses pass an int kind at construction.
 */
public abstract class AdUnitResolver {
	public final int kind;

	public AdUnitResolver(int kind) {
		this.kind = kind;
	}
}
