/*
 * Declares an empty object that @Keep protects from code shrinking.
 */
package kg.stark.designertools.utils.analytics

import androidx.annotation.Keep

@Keep
object Analytic
