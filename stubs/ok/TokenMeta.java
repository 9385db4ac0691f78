// Stands in for the purchases SDK's token metadata (renamed; not served as a jar): ResumeTokenState
// only keeps one across a suspension.
package ok;

public final class TokenMeta {
}
