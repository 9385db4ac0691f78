/*
 * Value pairing an int color with a float percent, created by the serialization constructor, which
 * rejects input missing either field. equals compares color exactly and percent with
 * Float.compare, so two NaN percents are equal while 0.0f and -0.0f differ. hashCode and toString
 * are derived from the same two fields.
 */
package app.dradenex.components;

import app.dradenex.components.r_2;

public final class Point {
    public static final PointCompanion Companion = new PointCompanion();
    /**
     *  The color for this point.
     */
    public final int color;
    /**
     *  The position of this point, as a percentage.
     */
    public final float percent;

    /**
     * The low two bits of i mark which fields are present; i = 3 passes, while i = 2 fails because
     * 2 & 3 = 2.
     */
    public Point(int i, int color, float percent) {
        // Both fields are required; the helper reports the missing ones.
        if (3 != (i & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, r_2.a.getDescriptor());
            throw null;
        }
        this.color = color;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point)) {
            return false;
        }
        Point other = (Point) obj;
        if (this.color != other.color) {
            return false;
        }
        return Float.compare(this.percent, other.percent) == 0;
    }

    @Override
    public final int hashCode() {
        int i = this.color * 31;
        // Computes 31 * color + Float.hashCode(percent); for example color 1 with percent 0.0f
        // gives 31 + 0 = 31.
        return Float.hashCode(this.percent) + i;
    }

    @Override
    public final String toString() {
        return n6.d_2.m(new StringBuilder("Point(color=").append(this.color).append(", percent="), this.percent, ')');
    }
}
