/*
 * Gives a card its rounded background and shadow through a ShadowDrawable stored as the host's
 * card background, and uses the view's own elevation for the platform shadow. initializeShadow
 * must run first, because every other getter and setter casts the host's background to
 * ShadowDrawable. Changes to shadow size or max elevation flow through setShadowSize, which
 * updates the drawable. It then recomputes the host's padding from ShadowMath when compat padding
 * is on.
 */
package shadow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class DefaultShadowDelegate implements ShadowDelegate {

	public final ShadowDrawable getShadowDrawable(ShadowHost host) {
		// Throws ClassCastException if the background has been replaced by anything other than a
		// ShadowDrawable.
		return (ShadowDrawable)host.getCardBackground();
	}

	@Override
	public void initialize() {
	}

	@Override
	public void initializeShadow(ShadowHost shadowHost, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
		ShadowDrawable background = new ShadowDrawable(backgroundColor, radius);
		shadowHost.setCardBackground(background);
		View cardView = shadowHost.getCardView();
		// Clips the view to its outline so that content stays within the rounded shape.
		cardView.setClipToOutline(true);
		cardView.setElevation(elevation);
		// maxElevation becomes the drawable's shadow size, separate from the view elevation set
		// just above.
		this.setShadowSize(shadowHost, maxElevation);
	}

	@Override
	public void setShadowSize(ShadowHost host, float shadowSize) {
		ShadowDrawable drawable = this.getShadowDrawable(host);
		drawable.setShadowSize(shadowSize, host.getUseCompatPadding(), host.getPreventCornerOverlap());
		this.updatePadding(host);
	}

	@Override
	public void updatePadding(ShadowHost host) {
		if (!host.getUseCompatPadding()) {
			// Without compat padding, any earlier shadow padding is cleared to zero.
			host.setShadowPadding(0, 0, 0, 0);
		}
		else {
			float maxElevation = this.getMaxElevation(host);
			float radius = this.getRadius(host);
			// ceil rounds fractional padding up, so 4.2 becomes 5 pixels and the padding never
			// falls short of the computed value.
			int horizontalPadding = (int)Math.ceil(ShadowMath.calculateHorizontalPadding(maxElevation, radius, host.getPreventCornerOverlap()));
			int verticalPadding = (int)Math.ceil(ShadowMath.calculateVerticalPadding(maxElevation, radius, host.getPreventCornerOverlap()));
			host.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		}
	}

	@Override
	public void setMaxElevation(ShadowHost host) {
		// Re-applies the drawable's current max elevation, which recomputes the padding after
		// flags such as compat padding have changed.
		this.setShadowSize(host, this.getMaxElevation(host));
	}

	@Override
	public void refreshMaxElevation(ShadowHost host) {
		this.setShadowSize(host, this.getMaxElevation(host));
	}

	@Override
	public float getMaxElevation(ShadowHost host) {
		return this.getShadowDrawable(host).getMaxElevation();
	}

	@Override
	public float getElevation2(ShadowHost host) {
		return host.getCardView().getElevation();
	}

	@Override
	public void setElevation2(ShadowHost host, float elevation) {
		host.getCardView().setElevation(elevation);
	}

	@Override
	public float getRadius(ShadowHost host) {
		return this.getShadowDrawable(host).getRadius();
	}

	@Override
	public void setRadius(ShadowHost host, float radius) {
		this.getShadowDrawable(host).setCornerRadius(radius);
	}

	@Override
	public void setColor(ShadowHost host, ColorStateList color) {
		this.getShadowDrawable(host).setColor(color);
	}

	@Override
	public ColorStateList getBackgroundColor(ShadowHost host) {
		return this.getShadowDrawable(host).getColor();
	}

	@Override
	public float getShadowExtent(ShadowHost host) {
		// Both extent and size are taken as twice the corner radius, so radius 8 gives 16 whatever
		// the elevation.
		return this.getRadius(host) * 2F;
	}

	@Override
	public float getShadowSize(ShadowHost host) {
		return this.getRadius(host) * 2F;
	}
}
