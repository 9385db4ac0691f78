// Stand-in for the Play review library's receiver of the review dialog's result (renamed): not served here. The
// review flow completes when the dialog reports back, whatever it reports.
package paywall.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import com.google.android.gms.tasks.TaskCompletionSource;

public class d_2 extends ResultReceiver {

    private final TaskCompletionSource<Void> source;

    public d_2(Handler handler, TaskCompletionSource<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
