// Media3's log helper under the other renamed name the code gives it: app.task2.AppLog.
package p6

typealias b_2 = app.task2.AppLog
