/*
 * Walks a c0_2 ring buffer, starting at its field c and reading array a in order. It wraps around
 * modulo b and stops after as many elements as size() reported at construction.
 */
package app.persistent.collections;

public final class RingBufferIterator extends kotlin.collections.AbstractIterator {
    public final c0_2 buffer;
    public int index;
    public int remaining;

    public RingBufferIterator(c0_2 synchronizedRingBuffer) {
        this.buffer = synchronizedRingBuffer;
        // The remaining count is fixed here once, so the iterator reads exactly that many slots.
        this.remaining = synchronizedRingBuffer.size();
        this.index = synchronizedRingBuffer.c;
    }

    @Override
    protected final void computeNext() {
        int remaining = this.remaining;
        if (remaining == 0) {
            done();
            return;
        }
        c0_2 synchronizedRingBuffer = this.buffer;
        setNext(synchronizedRingBuffer.a[this.index]);
        // Wraps with modulo b; for example, with b = 4, a start of 3 and a size of 2, the slots
        // read are 3 and then 0.
        this.index = (this.index + 1) % synchronizedRingBuffer.b;
        this.remaining = remaining - 1;
    }
}
