package app.di;

import kg.stark.designertools.R;

/**
 * String resources of the messages and labels the code names. Not final, as in ViewIds.
 */
public abstract class ErrorCodes {
    public static int IMAGE_LOAD_ERROR = R.string.error_image_load;

    public static int OUT_OF_MEMORY = R.string.error_out_of_memory;

    public static int SAVE_FAILED = R.string.error_save_failed;
}
