/*
 * Receives log output as a numeric level, optional tag and message.
 */
package app.logging

interface LogPrinter {
    fun log(level: Int, tag: String?, msg: String?)
}
