/*
 * A final class with no members, so it adds no behavior.
 */
package com.norroro.mobile.extend;

public final class Extensions {

}
