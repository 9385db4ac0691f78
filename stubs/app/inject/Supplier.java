// Stand-in for the dependency-injection provider type (javax.inject.Provider as Firebase's components use it,
// renamed app.inject.Supplier): gives an instance on each call.
package app.inject;

public interface Supplier<T> {
    T get();
}
