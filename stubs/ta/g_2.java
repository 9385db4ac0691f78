// Stand-in for the image loader's request executor (Coil, renamed; not to be had here). Only what the checkpoint
// lambda's image cases name; nothing here loads an image: both steps fail as an image loader that is not there.
package ta;

public class g_2 {
    /** The loader's services. */
    public static class Services {
        /** The memory cache holder. */
        public Object a_5;
    }

    public Services c = new Services();

    /** Fetches and decodes a request. */
    public static Object a(g_2 engine, sa.m_2 fetched, na.a_2 registry, ya.j_2 request, Object data, app.render.ImageOptions options,
            na.b_2 listener, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException("No image loader here");
    }

    /** Executes a request. */
    public static Object b(g_2 engine, ya.j_2 request, Object data, app.render.ImageOptions options, na.b_2 listener,
            kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException("No image loader here");
    }
}
