// Stand-in for androidx.webkit's start-up callback (renamed; an AAR).
package app.startup

interface StartupCallback
