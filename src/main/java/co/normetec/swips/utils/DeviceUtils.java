package co.normetec.swips.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Class is used to grab various properties of the device (e.g status bar height)
 */
public class DeviceUtils {

    /**
     * Returns the height of the status bar for the device's screen density
     */
    public static int getStatusBarHeight() {
        //get the DisplayMetrics of the device
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        //predetermine the pixel value based on screen resolution
        final int LOW_DPI_STATUS_BAR_HEIGHT = 19;
        // Raw pixel heights for the exact low, medium and high density buckets.
        final int MEDIUM_DPI_STATUS_BAR_HEIGHT = 25;
        final int HIGH_DPI_STATUS_BAR_HEIGHT = 38;

        //return the correct height based on system density
        switch (displayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                return HIGH_DPI_STATUS_BAR_HEIGHT;
            case DisplayMetrics.DENSITY_MEDIUM:
                return MEDIUM_DPI_STATUS_BAR_HEIGHT;
            case DisplayMetrics.DENSITY_LOW:
                return LOW_DPI_STATUS_BAR_HEIGHT;
        }
        // Any density other than exactly low, medium or high falls back to 25 px, including
        // screens denser than high.
        return MEDIUM_DPI_STATUS_BAR_HEIGHT;
    }

}
