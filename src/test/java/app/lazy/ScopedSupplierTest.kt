/*
 * Checks that ScopedSupplier with index 0 returns the account, and with index 1 the session, held
 * in AppSettings at the time of get. Because the value is read on every call, replacing the
 * account shows on the next get. While the value is unset, get throws a NullPointerException with
 * a fixed message.
 */
package app.lazy

import app.executors.Account
import app.session.Session
import app.settings.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ScopedSupplierTest {
    @Test
    fun theSuppliersHandOutTheCurrentAccountAndSessionAndRefuseNull() {
        val settings = AppSettings()
        val account = ScopedSupplier(settings, 0)
        val session = ScopedSupplier(settings, 1)
        val e = assertThrows(NullPointerException::class.java) { account.get() }
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.message)

        val first = Account()
        settings.account = first
        settings.session = Session()
        assertSame(first, account.get())
        assertSame(settings.session, session.get())
        settings.account = Account()
        assertSame(settings.account, account.get())
    }
}
