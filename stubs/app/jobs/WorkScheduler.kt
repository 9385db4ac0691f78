// Stand-in for Datatransport's work scheduler (renamed; not served): opaque.
package app.jobs

interface WorkScheduler
