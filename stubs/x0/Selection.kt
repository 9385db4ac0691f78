// Stands in for Compose foundation's text-selection behaviours under their renamed names (not served as a jar):
// `o_2` is made from a coroutine context, an Android context, the selected text's type `q_2` and a locale list;
// it only keeps them, as nothing here classifies text.
package x0

class q_2

class o_2(val coroutineContext: mo.i_2, val context: android.content.Context, val selectedTextType: q_2, val localeList: m3.b_2)
