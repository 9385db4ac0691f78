/*
 * Adapts PixelCopy's completion listener to a BitmapCaptureCallback. It forwards the copy result
 * code, such as PixelCopy.SUCCESS or an error constant, unchanged.
 */
package app.snapshot;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final BitmapCaptureCallback callback;

    public PixelCopyListener(BitmapCaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        callback.invoke(copyResult);
    }
}
