// Stand-in for the Play review library's request for review info (renamed): not served here. It would ask the
// bound review service; as none is ever bound here (f_2.a is null), it fails its task if it is run at all.
package rf;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public class d_2 implements Runnable {

    final f_2 service;
    final TaskCompletionSource<a_2> source;

    public d_2(f_2 service, TaskCompletionSource<a_2> source, TaskCompletionSource<a_2> result) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        source.setException(new r_2(new Status(-1, "No review service is bound for " + service.b, null, null)));
    }
}
