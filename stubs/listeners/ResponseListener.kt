// Stand-in for a purchases SDK listener of a server answer (renamed; not served).
package listeners

interface ResponseListener
