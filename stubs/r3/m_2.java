// Stands in for Compose UI's LayoutDirection (renamed).
package r3;

public enum m_2 {
    Ltr,
    Rtl
}
