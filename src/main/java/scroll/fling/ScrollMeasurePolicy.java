/*
 * Layout measure policy for a scrolling container. The four intrinsic methods each return the
 * largest value a single child query yields for the given constraint, or 0 when there are no
 * children. j measures every child once and sizes the layout from one of two sources, depending on
 * scope.E(): the packed size of the last flagged child, or the widest and tallest placeables. When
 * E() is false, j also writes that size into the shared s_2 scroll state. It then hands the
 * placeables to a k_2 for placement.
 */
package scroll.fling;

import java.util.List;

import r2.h1_2;

import scroll.fling.k_2;
import scroll.fling.s_2;

public final class ScrollMeasurePolicy implements r2.u0_2 {
    public final s_2 scrollState;

    public ScrollMeasurePolicy(s_2 scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final int c(r2.s_2 scope, List list, int constraint) {
        // Keeps a running maximum that stays null until the first child is read, so an empty list
        // returns 0. For example, children giving 40, 90 and 60 return 90. Because compareTo must
        // be strictly positive, an equal value never replaces the earlier one.
        Integer maxValue = null;
        if (!list.isEmpty()) {
            maxValue = ((r2.t0_2) list.get(0)).F(constraint);
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                for (int index = 1; index <= lastIndex; index++) {
                    Integer candidate = Integer.valueOf(((r2.t0_2) list.get(index)).F(constraint));
                    if (((Comparable) candidate).compareTo(maxValue) > 0) {
                        maxValue = candidate;
                    }
                }
            }
        }
        if (maxValue != null) {
            return maxValue.intValue();
        }
        return 0;
    }

    @Override
    public final int d(r2.s_2 scope, List list, int constraint) {
        Integer maxValue = null;
        if (!list.isEmpty()) {
            maxValue = ((r2.t0_2) list.get(0)).b(constraint);
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                for (int index = 1; index <= lastIndex; index++) {
                    Integer candidate = Integer.valueOf(((r2.t0_2) list.get(index)).b(constraint));
                    if (((Comparable) candidate).compareTo(maxValue) > 0) {
                        maxValue = candidate;
                    }
                }
            }
        }
        if (maxValue != null) {
            return maxValue.intValue();
        }
        return 0;
    }

    @Override
    public final int f(r2.s_2 scope, List list, int constraint) {
        Integer maxValue = null;
        if (!list.isEmpty()) {
            maxValue = ((r2.t0_2) list.get(0)).z(constraint);
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                for (int index = 1; index <= lastIndex; index++) {
                    Integer candidate = Integer.valueOf(((r2.t0_2) list.get(index)).z(constraint));
                    if (((Comparable) candidate).compareTo(maxValue) > 0) {
                        maxValue = candidate;
                    }
                }
            }
        }
        if (maxValue != null) {
            return maxValue.intValue();
        }
        return 0;
    }

    @Override
    public final int g(r2.s_2 scope, List list, int constraint) {
        Integer maxValue = null;
        if (!list.isEmpty()) {
            maxValue = ((r2.t0_2) list.get(0)).I(constraint);
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                for (int index = 1; index <= lastIndex; index++) {
                    Integer candidate = Integer.valueOf(((r2.t0_2) list.get(index)).I(constraint));
                    if (((Comparable) candidate).compareTo(maxValue) > 0) {
                        maxValue = candidate;
                    }
                }
            }
        }
        if (maxValue != null) {
            return maxValue.intValue();
        }
        return 0;
    }

    @Override
    public final r2.v0_2 j(r2.w0_2 scope, List list, long constraints) {
        int size = list.size();
        // Holds one slot per child. A slot stays null until its child is measured, which lets the
        // second pass skip children already measured, so no child is measured twice.
        h1_2[] placeables = new h1_2[size];
        int measureCount = list.size();
        long flaggedSize = 0L;
        int index = 0;
        // Children flagged through FlagDelegate are measured first; the last one's size is kept.
        while (index < measureCount) {
            r2.t0_2 measurable = (r2.t0_2) list.get(index);
            Object parentData = measurable.l();
            FlagDelegate flagDelegate = null;
            if (parentData instanceof FlagDelegate) {
                flagDelegate = (FlagDelegate) parentData;
            }
            if (flagDelegate != null && ((Boolean) flagDelegate.flagState.getValue()).booleanValue()) {
                h1_2 placeable = measurable.K(constraints);
                // Packs width into the upper 32 bits and height into the lower 32. For example,
                // 300 × 120 gives (300 << 32) | 120. Masking the height stops a negative int from
                // sign-extending into the width half. If no child is flagged, this value stays 0.
                flaggedSize = placeable.height & 0xffffffffL | (long) placeable.width << 32;
                placeables[index] = placeable;
            }
            index++;
        }
        int remainingCount = list.size();
        for (int i = 0; i < remainingCount; i++) {
            r2.t0_2 measurable = (r2.t0_2) list.get(i);
            if (placeables[i] == null) {
                placeables[i] = measurable.K(constraints);
            }
        }
        int width;
        // When scope.E() is true, the size comes from the packed flagged size, so with no flagged
        // child both width and height are 0. Otherwise it is the largest width among all
        // placeables.
        if (scope.E()) {
            width = (int) (flaggedSize >> 32);
        } else {
            h1_2 widest = null;
            if (size != 0) {
                widest = placeables[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int maxWidth = widest != null ? widest.width : 0;
                    for (int i = 1; i <= lastIndex; i++) {
                        h1_2 candidate = placeables[i];
                        int candidateWidth = candidate != null ? candidate.width : 0;
                        // The strict comparison keeps the first child among equal widths, and the
                        // same rule applies to heights below.
                        if (maxWidth < candidateWidth) {
                            widest = candidate;
                            maxWidth = candidateWidth;
                        }
                    }
                }
            }
            width = widest != null ? widest.width : 0;
        }
        int height;
        if (scope.E()) {
            height = (int) (flaggedSize & 0xffffffffL);
        } else {
            h1_2 tallest = null;
            if (size != 0) {
                tallest = placeables[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int maxHeight = tallest != null ? tallest.height : 0;
                    for (int i = 1; i <= lastIndex; i++) {
                        h1_2 candidate = placeables[i];
                        int candidateHeight = candidate != null ? candidate.height : 0;
                        if (maxHeight < candidateHeight) {
                            tallest = candidate;
                            maxHeight = candidateHeight;
                        }
                    }
                }
            }
            height = tallest != null ? tallest.height : 0;
        }
        // The measured size is written to scrollState.b only when scope.E() is false. It uses the
        // same packing as flaggedSize, with width high and height low.
        if (!scope.E()) {
            this.scrollState.b.setValue(new r3.l((long) width << 32 | height & 0xffffffffL));
        }
        // Passes an empty map to scope.v, and gives a k_2 the placeables, this policy and the
        // final size.
        return scope.v(width, height, kotlin.collections.MapsKt.emptyMap(), new k_2(placeables, this, width, height));
    }
}
