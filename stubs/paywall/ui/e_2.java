// Stands in for the paywall UI library's registered object (renamed; not served as a jar): ObjectRegistry keys one
// by its identity; nothing here reads its members.
package paywall.ui;

public class e_2 {
}
