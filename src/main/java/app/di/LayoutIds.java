/*
 * Exposes layout resource ids as mutable static ints, for passing to an inflater.
 */
package app.di;

import kg.stark.designertools.R;

/**
 * Layouts the code inflates. Not final, as in ViewIds.
 */
public abstract class LayoutIds {
    /**
     * color_picker_dialog and gradient_picker_dialog keep the resource names' spelling; the other
     * fields are camelCase.
     */
    public static int color_picker_dialog = R.layout.color_picker_dialog;

    public static int detailPanel = R.layout.detail_panel;

    public static int gradient_picker_dialog = R.layout.gradient_picker_dialog;

    public static int gridSettings = R.layout.grid_settings;

    public static int itemTrack = R.layout.item_track;

    public static int mainScreen = R.layout.main_screen;

    public static int nativeAd = R.layout.native_ad;

    /**
     * Shares its name with AppConstants.progressList, which is a view id; mixing the two up finds
     * or inflates the wrong thing.
     */
    public static int progressList = R.layout.progress_list;

    public static int ratingForm = R.layout.rating_form;

    public static int sectionList = R.layout.section_list;

    public static int settingsForm = R.layout.settings_form;

    public static int settingsSlider = R.layout.settings_slider;
}
