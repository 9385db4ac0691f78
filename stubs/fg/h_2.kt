// The Firebase app under the other renamed name the code gives it: app.executors.Account.
package fg

typealias h_2 = app.executors.Account
