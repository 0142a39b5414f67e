/*
 * Result callback where subclasses must implement onSuccess and onFail defaults to doing nothing.
 */
package callback

abstract class ResultCallback<T> {
    abstract fun onSuccess(data:T?)
    open fun onFail(code: Int, error: String?) {}
}
