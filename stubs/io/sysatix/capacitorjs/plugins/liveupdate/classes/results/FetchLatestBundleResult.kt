// Stand-in for the live update plugin's latest-bundle result (Capacitor plugin sources, not served): opaque.
package io.sysatix.capacitorjs.plugins.liveupdate.classes.results

class FetchLatestBundleResult
