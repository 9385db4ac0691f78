// androidx.activity's back dispatcher under the name the back handler effect uses (the code's own copy in activity).
package navigation

typealias BackDispatcher = activity.OnBackPressedDispatcher
