// Stand-in for the paywall library's shared base class of the app's marker singletons (not served as a
// jar here); it holds none of the library's members.
package sl;

public class ConditionalModifier {
}
