// The AdMob plugin's banner options: its ad options (ads.admob.AdConfig) under the name the banner code gives them.
package adoptions

typealias BannerOptions = ads.admob.AdConfig
