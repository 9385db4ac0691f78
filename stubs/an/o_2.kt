// The paywall UI library's component paywall state under the renamed name the code uses (an.o_2): an alias of
// app.callbacks2.ButtonState.
package an

typealias o_2 = app.callbacks2.ButtonState
