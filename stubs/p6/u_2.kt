// Media3's ParsableByteArray under the other renamed name the code gives it: app.task2.ParsableByteArray, which
// also has its renamed members.
package p6

typealias u_2 = app.task2.ParsableByteArray
