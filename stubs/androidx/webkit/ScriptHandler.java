// Stand-in for androidx.webkit's ScriptHandler (an AAR, not served as a jar): removes a document-start script.
package androidx.webkit;

public interface ScriptHandler {
    void remove();
}
