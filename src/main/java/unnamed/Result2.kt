/*
 * Wraps an outcome: either a success value, which may be null, or a Throwable.
 */
package unnamed

sealed class Result2 {
  data class Success(
    val value: Any?,
  ) : Result2()

  data class Error(
    val throwable: Throwable,
  ) : Result2()
}
