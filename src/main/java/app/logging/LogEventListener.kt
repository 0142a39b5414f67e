/*
 * Empty listener type, returned by the logging Builder's getEventListener.
 */
package app.logging

interface LogEventListener {
}
