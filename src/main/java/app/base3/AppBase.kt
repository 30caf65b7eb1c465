/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.base3

abstract class AppBase
