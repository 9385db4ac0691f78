/*
 * Implements z_2 with one state object created from r3.l(0L).
 */
package scroll.fling;

import d1.m1_2;

import scroll.fling.z_2;

public final class SizeHolder implements z_2 {

    public final m1_2 zeroSize = d1.h_2.w(new r3.l(0L));
}
