/*
 * Carries a width and height to the main thread and, when run, passes them to a PlayerCallback
 * unless the player has been released by then. The released flag is checked at run time because it
 * can change between posting and running.
 */
package app.video;

import kotlin.jvm.functions.Function2;

public final class SizeChangedRunnable implements Runnable {
    /**
     * Typed as Function2 but cast to PlayerCallback in run, so any other implementation throws
     * ClassCastException.
     */
    public final Function2 callback;
    public final int height;
    public final int width;
    public final int kind;
    public final VideoPlayer view;

    public SizeChangedRunnable(VideoPlayer videoPlayer, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.view = videoPlayer;
        this.callback = function2;
        this.width = i;
        this.height = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 is posted for size changes and kind 1 for preparation. Both branches forward the
        // size in the same way.
        switch (this.kind) {
            case 0:
                VideoPlayer videoPlayer = this.view;
                PlayerCallback onSizeChanged = (PlayerCallback) this.callback;
                int i = this.width;
                int i2 = this.height;
                if (!videoPlayer.released) {
                    onSizeChanged.invoke(Integer.valueOf(i), Integer.valueOf(i2));
                    return;
                }
                return;
            default:
                VideoPlayer videoPlayer2 = this.view;
                PlayerCallback onSizeChanged2 = (PlayerCallback) this.callback;
                int i4 = this.width;
                int i5 = this.height;
                if (!videoPlayer2.released) {
                    onSizeChanged2.invoke(Integer.valueOf(i4), Integer.valueOf(i5));
                    return;
                }
                return;
        }
    }
}
