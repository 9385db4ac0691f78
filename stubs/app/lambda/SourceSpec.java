// Stand-in for a renamed media library holder that media.loading.IdGenerator reads the id of (nothing else names it).
package app.lambda;

public class SourceSpec {
    public long id;
}
