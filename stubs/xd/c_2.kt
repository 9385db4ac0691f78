// Stand-in for a renamed executor interface (Guava/Firebase, not served).
package xd

interface c_2
