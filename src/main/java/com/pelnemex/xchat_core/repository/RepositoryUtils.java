/*
 * Empty final class; it declares no fields or methods.
 */
package com.pelnemex.xchat_core.repository;

public final class RepositoryUtils {
}
