// Media3's media period id under the other renamed name the code gives it: media.loading.PeriodHolder.
package c7

typealias p_2 = media.loading.PeriodHolder
