// Stand-in for a renamed factory of a configuration (not served).
package app.factory

class FactoryConfig

interface ConfigFactory {
    fun invoke2(arg0: FactoryConfig?): Any?
}
