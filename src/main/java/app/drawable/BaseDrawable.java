/*
 * Abstract Drawable base that adds no members; subclasses implement all drawing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {}
