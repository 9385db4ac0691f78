// The Firebase app instance under the other renamed name the code gives it: app.executors.Account.
package app.executors

typealias AppInstance = Account
