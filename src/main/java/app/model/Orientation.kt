/*
 * Two orientation constants; their ordinals are 0 for PORTRAIT and 1 for LANDSCAPE.
 */
package app.model

enum class Orientation { PORTRAIT, LANDSCAPE }
