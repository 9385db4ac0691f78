// Stand-in for a renamed native-audio plugin task (npm sources only): opaque.
package tn

class q_2
