// Stand-in for a renamed merged class of the Kotlin runtime (kind selects the role): an object reference (a).
package kotlin.jvm.internal;

public class a0_2 {
    public Object a;

    public a0_2(int kind) {
    }
}
