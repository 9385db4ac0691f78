// Compose's retained values store under the other renamed name the code gives it: app.state.ValuesStore (released is
// its closed flag, enterCount and onEnter its entering).
package managed

typealias ManagedStore = app.state.ValuesStore
