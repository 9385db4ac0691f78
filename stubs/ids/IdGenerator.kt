// Stand-in for a renamed id generator (not served).
package ids

class IdGenerator
