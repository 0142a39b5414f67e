/*
 * Declares a class with no members; ColumnDelegate binds it without reading anything from it.
 */
package app.model

class ColumnItem
