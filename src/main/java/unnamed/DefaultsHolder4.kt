/*
 * Declares a memberless class whose private constructor blocks any creation from outside the
 * class.
 */
package unnamed

class DefaultsHolder4 private constructor() {
}
