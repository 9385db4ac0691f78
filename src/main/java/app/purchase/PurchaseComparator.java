/*
 * Comparator whose ordering depends on kind. Kind 0 orders Records by sortKey, and kind 1 orders
 * ProductEntries by sortKey. Any other kind orders maps by their purchased_at DateValue. Kotlin's
 * compareValues treats null as smaller than any value.
 */
package app.purchase;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import app.dispatch.ProductEntry;
import app.dispatch.Record;

import kotlin.comparisons.ComparisonsKt;

public final class PurchaseComparator implements Comparator {
    public final int kind;

    public PurchaseComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((Record) obj).sortKey, ((Record) obj2).sortKey);
            case 1:
                return ComparisonsKt.compareValues(((ProductEntry) obj).sortKey, ((ProductEntry) obj2).sortKey);
            default:
                // Sorts by purchase date, newest first
                Object obj3 = ((Map) obj2).get("purchased_at");
                // A missing key or a value that is not a DateValue counts as a null date.
                DateValue dateValue = obj3 instanceof DateValue ? (DateValue) obj3 : null;
                Date date = dateValue != null ? dateValue.date : null;
                Object obj4 = ((Map) obj).get("purchased_at");
                DateValue dateValue2 = obj4 instanceof DateValue ? (DateValue) obj4 : null;
                // obj2's date comes first, so the order is reversed; example: if obj has no date
                // and obj2 has one, compareValues(date, null) returns 1, so undated maps sort
                // after dated ones.
                return ComparisonsKt.compareValues(date, dateValue2 != null ? dateValue2.date : null);
        }
    }
}
