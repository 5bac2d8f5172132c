/*
 * ScreenState variant holding a single text, so equality compares only that text.
 */
package app.maintenance

data class Maintenance(val text: String) : ScreenState()
