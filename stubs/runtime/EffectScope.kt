// Stand-in for Compose runtime's disposable effect scope (renamed; Compose is not rebuilt).
package runtime

class EffectScope
