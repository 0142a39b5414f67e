/*
 * Final class with no members, so it provides no constants.
 */
package com.norroro.mobile;

public final class AppConstants {
}
