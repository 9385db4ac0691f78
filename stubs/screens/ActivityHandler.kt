// Stand-in for a renamed handler of an activity's lifecycle events (not served).
package screens

class ActivityHandler
