// Stand-in for a splash screen plugin component (renamed; not served): fades the splash out.
package app.plugin

interface PluginComponent {
    fun fadeOutSplash(h: app.delegates.DelegatingHandler)
}
