// Stand-in for the AdMob plugin's banner show request (npm sources only): the plugin it was made by.
package adplugin

class BannerRequest(@JvmField val plugin: com.getcapacitor.community.admob.AdMob)
