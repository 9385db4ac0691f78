// Stand-in for the paywall UI library's merged class of static helpers (renamed; not served): the open base that
// paywall.dismissal.PlaceholderState extends, and a_5, the outlined circle icon, built once.
package sl;

public class a_2 {
    public static g2.f_2 a_5;
}
