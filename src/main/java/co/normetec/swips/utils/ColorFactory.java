/*
 * Resolves color resource ids for a combination of style and view id from a fixed table filled in
 * the constructor; lookups outside the table yield 0.
 */
package co.normetec.swips.utils;

import co.normetec.swips.R;

import java.util.HashMap;

public class ColorFactory {

    public static final int MAIN_BACKGROUND = 0;

    public static final int FEEDMATCH_BACKGROUND = 100;
    public static final int FEEDMATCH_FONT_COLOR = 101;

    public static final int MATCH_DIVIDER_LEFT = 110;
    public static final int MATCH_DIVIDER_RIGHT = 111;

    /**
     * These values share numbers with the view ids and styles above; each argument of getResId is
     * its own namespace.
     */
    public static final int VIEWTYPE_BACKGROUND = 0;
    public static final int VIEWTYPE_SOURCE = 1;

    public static final int COLOR_DARK = 0;
    public static final int COLOR_LIGHT = 1;

    private HashMap<String, Integer> availableColorHashMap = new HashMap<>();

    public ColorFactory() {
        // MAIN APK BG / Color
        availableColorHashMap.put(keyGenerator(COLOR_DARK, MAIN_BACKGROUND, VIEWTYPE_BACKGROUND), R.color.background);
        availableColorHashMap.put(keyGenerator(COLOR_DARK, FEEDMATCH_BACKGROUND, VIEWTYPE_BACKGROUND), R.color.cardview_dark_background);

    }

    /**
     * The key joins only style and viewId, so viewType has no effect. For example, COLOR_DARK with
     * FEEDMATCH_BACKGROUND gives "0,100", which maps to cardview_dark_background for any viewType.
     */
    private String keyGenerator(int style, int viewId, int viewType) {
        return String.valueOf(style) + "," + String.valueOf(viewId);
    }

    public int getResId(int style, int viewId, int viewType) {
        // Only registered pairs resolve. For any other pair the map returns null, and 0
        // (no resource) is returned instead.
        Integer resId = availableColorHashMap.get(keyGenerator(style, viewId, viewType));
        return resId != null ? resId : 0;
    }

}
