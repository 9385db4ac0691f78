// Stands in for the device maker's window sidecar (androidx.window.sidecar.SidecarInterface): only the type is used.
package androidx.window.sidecar;

public interface SidecarInterface {
}
