// Stand-in for the unserved androidx.room:room-rxjava3 artifact: only the members this app's Room
// DAO code uses.
package androidx.room.rxjava3

/**
 * Thrown by a DAO query that returns a Single when the query yields no row.
 */
class EmptyResultSetException(message: String) : RuntimeException(message)
