/*
 * Exposes string resource ids as mutable static ints: three error messages, three tile labels,
 * dialog button labels, subscription texts and two colour-picker titles.
 */
package app.di;

import kg.stark.designertools.R;

/**
 * String resources of the messages and labels the code names. Not final, as in ViewIds.
 */
public abstract class ErrorCodes {
    /**
     * A value here can serve as FailureState's code, which the AppsState doc calls a string
     * resource id; the 0 that AppsState.empty uses is never a valid resource id.
     */
    public static int IMAGE_LOAD_ERROR = R.string.error_image_load;

    public static int OUT_OF_MEMORY = R.string.error_out_of_memory;

    public static int SAVE_FAILED = R.string.error_save_failed;

    public static int RATE_THANKS = R.string.rate_thanks;

    public static int GRID_TILE_LABEL = R.string.qs_tile_grid;

    public static int MOCK_TILE_LABEL = R.string.qs_tile_mock;

    public static int COLOR_PICKER_TILE_LABEL = R.string.qs_tile_color_picker;

    public static int positive_button = R.string.positive_button;

    public static int negative_button = R.string.negative_button;

    public static int monthNote = R.string.month_note;

    public static int monthLabel = R.string.month_label;

    public static int yearNote = R.string.year_note;

    public static int yearLabel = R.string.year_label;

    public static int yearDetail = R.string.year_detail;

    public static int upgradeButton = R.string.upgrade_button;

    public static int trialPeriodFormat = R.string.trial_period_format;

    public static int trialButton = R.string.trial_button;

    public static int subscribeButton = R.string.subscribe_button;

    public static int discountFormat = R.string.discount_format;

    /**
     * Despite the column and row names, these hold the line and keyline colour title strings; go
     * by the id when changing either.
     */
    public static int columnPickerTheme = R.string.line_color_title;

    public static int rowPickerTheme = R.string.keyline_color_title;
}
