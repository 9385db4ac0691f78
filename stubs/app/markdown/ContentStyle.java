// Stands in for the paywall UI library's text content style (not served as a jar): opaque.
package app.markdown;

public class ContentStyle {}
