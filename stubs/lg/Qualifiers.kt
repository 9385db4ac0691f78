// Stand-in for Firebase's executor qualifiers (com.google.firebase.annotations.concurrent, not served) under
// their renamed names, as ExecutorProvider reads them: a_2 blocking, b_2 background, c_2 lightweight, d_2 UI.
package lg

annotation class a_2

annotation class b_2

annotation class c_2

annotation class d_2
