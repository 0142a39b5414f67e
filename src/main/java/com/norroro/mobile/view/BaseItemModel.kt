/*
 * Abstract base class that declares no members and no behavior.
 */
package com.norroro.mobile.view

abstract class BaseItemModel {
}
