/*
 * A fixed-size, read-only ring view over an array: get maps a logical index to slot (c + index) %
 * b, wrapping past the array's end, and iteration goes through RingBufferIterator.
 */
package app.persistent.collections;

import java.util.Iterator;
import java.util.RandomAccess;

/**
 * A read-only list over a fixed array used as a ring: a holds the slots, b is their count, c the
 * slot of the first element.
 */
public final class c0_2 extends kotlin.collections.AbstractList implements RandomAccess {
    public final Object[] a;
    public final int b;
    public int c;
    private final int size;

    public c0_2(Object[] buffer, int startIndex, int size) {
        // size may equal the array length, a full ring, but may not exceed it.
        d_2.c(size, buffer.length);
        this.a = buffer;
        this.b = buffer.length;
        this.c = startIndex;
        this.size = size;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object get(int index) {
        // Checking against size rather than b keeps reads to the filled slots.
        d_2.b(index, size);
        // Example: with 5 slots and c = 3, index 3 reads slot 6 % 5 = 1.
        return a[(c + index) % b];
    }

    @Override
    public Iterator iterator() {
        return new RingBufferIterator(this);
    }
}
