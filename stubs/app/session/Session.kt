// Stand-in for Firebase Sessions' session (renamed app.session.Session; not served): an opaque handle.
package app.session

class Session
