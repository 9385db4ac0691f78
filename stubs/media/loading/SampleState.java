// Stand-in for the state Media3's progressive loader keeps for stream metadata (renamed; only an AAR): whether a
// metadata sample was written yet, the time of the last seek, the queue's clock and the track the samples go to.
package media.loading;

import app.task2.ParsableByteArray;

public class SampleState {
    public boolean started;
    public long lastSampleTimeUs;
    public Clock clock;
    public Output trackOutput;

    public interface Clock {
        /** The largest sample time queued so far. */
        long timeUs(boolean includeSkipped);
    }

    public interface Output {
        void sampleData(int length, ParsableByteArray data);

        void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
    }
}
