// An ad's paid-event payload under the renamed name its tracker builds: the app's ads.admob.PaidEventPayload.
package vc

typealias b_2 = ads.admob.PaidEventPayload
