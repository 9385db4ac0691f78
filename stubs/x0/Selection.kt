// Stands in for Compose foundation's text-selection behaviours under their renamed names (not served as a jar):
// `o_2` is made from a coroutine context, an Android context, the selected text's type `q_2` and a locale list;
// it only keeps them, as nothing here classifies text.
package x0

class q_2

class o_2(val coroutineContext: mo.i_2, val context: android.content.Context, val selectedTextType: q_2, val localeList: m3.b_2) {
    companion object {
        /** Classifies the text around an offset with the classifier: nothing classifies text here. */
        @JvmStatic
        fun a(owner: o_2, text: CharSequence, offset: Long, classifier: android.view.textclassifier.TextClassifier, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}

/** A merged suspend lambda of Compose foundation (kind selects the body): awaits nothing here. */
class k0_2(@JvmField val a: Any?, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) :
    coroutines.SuspendBody(2, completion) {
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> = this

    override fun invokeSuspend(result: Any?): Any? = Unit
}
