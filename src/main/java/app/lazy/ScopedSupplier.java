/*
 * Supplies a dependency held in AppSettings, with kind choosing which one: kind 0 returns the
 * account field as Account, and any other kind returns the session field as Session. Each value
 * goes through CacheUtils.checkNotNull before it is returned. The cast runs first, so a null field
 * passes the cast and is handled by that check.
 */
package app.lazy;

import app.settings.AppSettings;

import app.cache.CacheUtils;

import app.session.Session;

import app.executors.Account;

import app.inject.Supplier;

public final class ScopedSupplier implements Supplier {
    public final int kind;
    public final AppSettings settings;

    public ScopedSupplier(AppSettings appSettings, int i) {
        this.kind = i;
        this.settings = appSettings;
    }

    @Override // app.inject.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                Account account = (Account) this.settings.account;
                CacheUtils.checkNotNull(account);
                return account;
            default:
                Session session = (Session) this.settings.session;
                CacheUtils.checkNotNull(session);
                return session;
        }
    }
}
