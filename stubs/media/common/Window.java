// Stand-in for Media3's Timeline.Window (renamed; only an AAR): a window's holder, filled by a timeline.
package media.common;

public class Window {
    public Object uid;
}
