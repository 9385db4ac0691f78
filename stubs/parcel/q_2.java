// Stand-in for Firebase Authentication's signed-in user (FirebaseUser under its renamed name): not served here.
// Only what the sign-in service stand-in is given: a user exists only where a caller made one.
package parcel;

public class q_2 {

    private final String uid;

    public q_2(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
