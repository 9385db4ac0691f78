// Media3's Util under the other renamed name the code gives it: app.task2.MediaUtil.
package p6

typealias i0_2 = app.task2.MediaUtil
