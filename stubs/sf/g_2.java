// Stand-in for Play Core's runnable that sends a request over a service connection (renamed): not served here.
package sf;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 implements Runnable {

    final i_2 connection;
    final Runnable request;

    public g_2(i_2 connection, TaskCompletionSource<?> source, TaskCompletionSource<?> result, Runnable request) {
        this.connection = connection;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
