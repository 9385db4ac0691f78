// Stand-in for Compose's text classifier holder (not served): the context, the widget type and the session it
// keeps.
package textclassifier

enum class TextWidgetType { EditText, TextView }

class TextClassifierHolder(val context: android.content.Context, val widgetType: TextWidgetType) {
    var session: android.view.textclassifier.TextClassifier? = null
}
