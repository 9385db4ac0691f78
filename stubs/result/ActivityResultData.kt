// Stand-in for the in-app browser's activity result (renamed; not served as a jar): opaque.
package result

class ActivityResultData
