/*
 * Final class with no members, fields or methods.
 */
package app.ssl;

public final class SslConfig {
}
