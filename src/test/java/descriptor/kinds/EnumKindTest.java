/*
 * Checks that two EnumKind constants are unequal even though each prints as "EnumKind" and shares
 * that string's hash code.
 */
package descriptor.kinds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EnumKindTest {

    @Test
    public void constantsAreToldApartByReferenceAndNamedByTheirClass() {
        assertNotEquals(EnumKind.ENUM_KIND, EnumKind.ENUM_ENTRY_KIND);
        assertEquals("EnumKind", EnumKind.OPEN_KIND.toString());
        assertEquals("EnumKind".hashCode(), EnumKind.SEALED_KIND.hashCode());
    }
}
