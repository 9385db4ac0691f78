package credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import domerrors.DomError;
import org.junit.Test;

public class GetCredentialExceptionTest {

    @Test
    public void anEmptyTypeIsRejectedAndEveryOtherFormKeepsTheMessage() {
        assertThrows(IllegalArgumentException.class, () -> new GetCredentialException("", "no type"));
        assertEquals("cancelled", new GetCredentialException("cancelled", 0).getMessage());
        assertEquals("dom", new GetCredentialException(new DomError("NotAllowedError"), "dom").getMessage());
    }
}
