// Stand-in for androidx.room:room-rxjava2, which is not served here. Own code with only the members the app calls.
package androidx.room;

/** Thrown by a query that must give one row but found none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
