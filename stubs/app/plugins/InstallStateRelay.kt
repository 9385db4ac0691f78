// Stand-in for the app-update plugin's install state listener (renamed; not served as a jar): the plugin it tells.
package app.plugins

class InstallStateRelay(@JvmField val plugin: io.sysatix.capacitorjs.plugins.appupdate.AppUpdatePlugin)
