/*
 * Empty singleton holder, kept from code shrinking by the Keep annotation.
 */
package kg.stark.designertools.analytics;

import androidx.annotation.Keep;

@Keep
public final class Analytic {
    public static final Analytic INSTANCE = new Analytic();

    private Analytic() {}
}
