// Compose UI's key event and its type helper under the other renamed names the code gives them: input.KeyInput (the
// platform key event, a) and input.KeyInputs (its type, c).
package l2

typealias b_2 = input.KeyInput

typealias d_2 = input.KeyInputs
