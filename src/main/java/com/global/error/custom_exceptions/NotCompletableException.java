/*
 * Checked exception with no state or constructors beyond the implicit no-argument one.
 */
package com.global.error.custom_exceptions;

public class NotCompletableException extends Exception {

}
