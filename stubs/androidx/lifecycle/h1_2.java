// Stand-in for lifecycle-viewmodel-savedstate's owner of saved-state handles (renamed; only an AAR): v0_2.h gives
// its handles' view model, one per owner.
package androidx.lifecycle;

public interface h1_2 {
}
