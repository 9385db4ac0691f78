/*
 * Abstract base whose subclasses must supply getLabel. Its instance initializer reads
 * SlideDirection.SLIDE_HORIZONTAL on each construction.
 */
package app.transition;

public abstract class Transition {

    {
        SlideDirection direction = SlideDirection.SLIDE_HORIZONTAL;
    }

    public abstract String getLabel();
}
