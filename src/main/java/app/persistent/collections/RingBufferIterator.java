package app.persistent.collections;

public final class RingBufferIterator extends c_2 {
    public final c0_2 buffer;
    public int index;
    public int remaining;

    public RingBufferIterator(c0_2 synchronizedRingBuffer) {
        this.buffer = synchronizedRingBuffer;
        // Count is taken once here, so later size changes do not alter how many elements are
        // visited.
        this.remaining = synchronizedRingBuffer.size();
        this.index = synchronizedRingBuffer.c;
    }

    @Override
    public final void a() {
        int remaining = this.remaining;
        if (remaining == 0) {
            this.a = 2;
            return;
        }
        c0_2 synchronizedRingBuffer = this.buffer;
        this.b = synchronizedRingBuffer.a[this.index];
        this.a = 1;
        // Wraps at b; e.g. with b = 4 and index 3, the next index is 0.
        this.index = (this.index + 1) % synchronizedRingBuffer.b;
        this.remaining = remaining - 1;
    }
}
