/*
 * Checked exception for the token cache, carrying no message or data.
 */
package app.cache.error;

public final class TokenCacheException extends Exception {}
