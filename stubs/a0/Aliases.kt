// Compose foundation's Orientation under another renamed name (the one class is app.coroutine.j2_2).
package a0

typealias j2_2 = app.coroutine.j2_2
