/*
 * Precomputes a 101-entry easing table at class load and reads it back to turn fling time into
 * distance and velocity. The static block samples two cubic curves against each other at steps of
 * 0.01. computeFling clamps a time to [0, 1] and finds the table interval that contains it. It
 * then returns that interval's slope as velocity, together with a distance from n6.d_2.a, in a
 * FlingResult.
 */
package scroll.fling;

public abstract class CubicEasingTable {

    public static final float[] SPLINE_SAMPLES = new float[101];

    static {
        // Each sample is found by bisecting the spline parameter until the curve hits the step value.
        float[] timeSamples = new float[101];
        // lowX and lowY are not reset between steps. alpha only grows, and both cubics rise with
        // their parameter (control values 0, 0.175, 0.35, 1 and 0, 0.5, 1, 1). Each earlier lower
        // bound therefore still lies below the next root.
        float lowX = 0.0F;
        float lowY = 0.0F;
        for (int step = 0; step < 100; step++) {
            float alpha = (float) step / 100;
            float highX = 1.0F;
            float x;
            float oneMinusX;
            float coefX;
            float cubeX;
            while (true) {
                x = (highX - lowX) / 2.0F + lowX;
                oneMinusX = 1.0F - x;
                coefX = x * 3.0F * oneMinusX;
                cubeX = x * x * x;
                float curveX = (x * 0.35000002F + oneMinusX * 0.175F) * coefX + cubeX;
                if (Math.abs(curveX - alpha) < 1e-05) {
                    break;
                }
                if (curveX > alpha) {
                    highX = x;
                    continue;
                }
                lowX = x;
            }
            // Stores the value of the 0, 0.5, 1, 1 cubic at the parameter where the other cubic
            // equals alpha.
            SPLINE_SAMPLES[step] = (oneMinusX * 0.5F + x) * coefX + cubeX;
            // This second bisection swaps the roles. It solves the 0, 0.5, 1, 1 cubic for alpha
            // and then evaluates the other cubic there, writing into timeSamples.
            float highY = 1.0F;
            float y;
            float oneMinusY;
            float coefY;
            float cubeY;
            while (true) {
                y = (highY - lowY) / 2.0F + lowY;
                oneMinusY = 1.0F - y;
                coefY = y * 3.0F * oneMinusY;
                cubeY = y * y * y;
                float curveY = (oneMinusY * 0.5F + y) * coefY + cubeY;
                if (Math.abs(curveY - alpha) < 1e-05) {
                    break;
                }
                if (curveY > alpha) {
                    highY = y;
                    continue;
                }
                lowY = y;
            }
            timeSamples[step] = (y * 0.35000002F + oneMinusY * 0.175F) * coefY + cubeY;
        }
        // The loop stops at step 99, so both end entries are set here. computeFling reads
        // SPLINE_SAMPLES[100] whenever index is 99.
        timeSamples[100] = 1.0F;
        SPLINE_SAMPLES[100] = 1.0F;
    }

    public static final FlingResult computeFling(float time) {
        float velocity = 0.0f;
        float distance = 1.0f;
        float progress = kotlin.ranges.RangesKt.coerceIn(time, 0.0f, 1.0f);
        float steps = 100;
        // Example: time 0.257 gives index 25 and start 0.25. Velocity is then the sample
        // difference over 0.01, about 100 × (samples[26] − samples[25]). A time of 1 or more gives
        // index 100 and keeps the defaults, distance 1 and velocity 0. A negative time clamps to
        // index 0.
        int index = (int) (steps * progress);
        if (index < 100) {
            float start = index / steps;
            int nextIndex = index + 1;
            float[] samples = SPLINE_SAMPLES;
            float startSample = samples[index];
            velocity = (samples[nextIndex] - startSample) / (nextIndex / steps - start);
            distance = n6.d_2.a(progress, start, velocity, startSample);
        }
        return new FlingResult(distance, velocity);
    }
}
