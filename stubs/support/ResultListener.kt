// Stand-in for an AppLovin SDK result listener (renamed into `support`; not served).
package support

interface ResultListener
