// Stand-in for a renamed splash view step (not served): marker.
package app.splash

interface ViewMover
