package app.screen

/**
 * The tab group an offer belongs to, when it sits in tabs.
 */
interface TabsScope
