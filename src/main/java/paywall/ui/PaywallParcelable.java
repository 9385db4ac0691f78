/*
 * Abstract Parcelable base that adds no members, so each subclass supplies every Parcelable method
 * itself.
 */
package paywall.ui;

import android.os.Parcelable;

public abstract class PaywallParcelable implements Parcelable {
}
