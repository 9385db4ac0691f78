// Stand-in for a Media3 player listener (renamed; Media3 not served).
package v6

interface w_2
