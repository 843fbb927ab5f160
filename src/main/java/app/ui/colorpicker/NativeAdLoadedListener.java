/*
 * Adapter that forwards each loaded native ad to the fragment's static handler together with the
 * held fragment.
 */
package app.ui.colorpicker;

import com.google.android.gms.ads.nativead.NativeAd;
import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ColorPickerFragment fragment;

    public NativeAdLoadedListener(ColorPickerFragment colorPickerFragment) {
        fragment = colorPickerFragment;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ColorPickerFragment.forwardAdLoaded(fragment, nativeAd);
    }
}
