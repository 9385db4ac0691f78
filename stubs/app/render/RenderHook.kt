// Stand-in for a renamed render hook (not served): marker.
package app.render

interface RenderHook
