// Stand-in for Media3's Timeline.Period (renamed; only an AAR): a period's holder, filled by a timeline.
package media.common;

public class Period {
    public Object uid;
    public int windowIndex;
    /** Where the period starts in its window. */
    public long positionInWindowUs;
}
