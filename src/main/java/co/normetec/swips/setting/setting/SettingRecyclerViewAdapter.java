/*
 * Drives a fixed 23-row settings list for a RecyclerView. Position 0 is the user profile,
 * positions 1, 6, 12 and 17 are section headings, position 5 is a banner image, and the rest are
 * menu rows. getItemViewType maps each position to one of six layouts, onCreateViewHolder inflates
 * and styles them, and onBindViewHolder fills each row by its hard-coded position from shared
 * fields. Those fields are read from SharedPreferences or pushed in through the update and set
 * methods, each of which stores its values and then refreshes only the positions that display
 * them. Positions are therefore repeated across getItemViewType, onBindViewHolder and the
 * notifyItemChanged calls, and must be changed together.
 */
package co.normetec.swips.setting.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import co.normetec.swips.R;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity;
import co.normetec.swips.setting.changeFeedOrder.ChangeFeedOrderActivity;
import co.normetec.swips.setting.changePreference.ChangePreferenceActivity;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsActivity;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.PlainTextViewHolder;

public class SettingRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder.
     * VIEWTYPE_ITEMS_IMAGEONLY is also getItemViewType's starting value, which is how position 5
     * gets the banner layout.
     */
    private static final int VIEWTYPE_USERPROFILE = 0;
    private static final int VIEWTYPE_HEADINGS = 1;
    private static final int VIEWTYPE_ITEMS_2LINES = 2;
    private static final int VIEWTYPE_ITEMS_1LINE = 3;
    private static final int VIEWTYPE_ITEMS_1LINE_SLIDER = 4;
    private static final int VIEWTYPE_ITEMS_IMAGEONLY = 5;

    Context context;
    LayoutInflater inflater;
    Typeface robotoBold;
    Typeface regular;
    Typeface medium;

    /**
     * Source of the "Language", "dataLevel", "notificationLevel" and "logInType" keys read by
     * setPreferenceDescriptions and getLoginTypeName.
     */
    SharedPreferences sharedPreferences;

    /**
     * Labels are indexed by menu number, not by list position. The n-th menu row uses index n, so
     * position 9 uses index 5. headerNames holds the four headings in list order.
     */
    String[] itemMenuNames;
    String[] headerNames;
    String userName;
    String profileImageLocation;
    /**
     * Second-line texts for positions 2, 3, 4 and 9, recomputed by setPreferenceDescriptions.
     * appLangCode is fixed at construction and only chooses the banner drawable.
     */
    String appLang, newsLang, imageUsage, alarmFrequency, appLangCode;
    /**
     * Icons cover menu indices 0 to 13 only. The last three menu rows (positions 20 to 22) pass
     * -1, -2 and -3 in place of an icon instead of reading this array.
     */
    int[] itemMenusIcons = {R.drawable.se01_ic_language, R.drawable.se01_ic_newslanguages, R.drawable.se01_ic_imgusage, R.drawable.se01_ic_sound, R.drawable.se01_ic_vibrate, R.drawable.se01_ic_alarm, R.drawable.se01_ic_details, R.drawable.fe01_community, R.drawable.se01_ic_leagueselection, R.drawable.se01_ic_teamselection, R.drawable.se01_ic_playerselection, R.drawable.se01_ic_editfeed, R.drawable.se01_ic_feedback, R.drawable.se01_ic_rateapp};
    /**
     * Switch states for the slider rows at positions 7 and 8. Both start false until
     * updateSoundVibrationStatus is called.
     */
    boolean sound, vibration;

    /**
     * Set both from the "dataLevel" preference and by updateProfile, and whichever runs later
     * wins. The profile row reads it to choose its layout.
     */
    int imageUsageLevel;

    /**
     * Extras handed to a row's target activity. The "infoType" int tells apart rows that share one
     * activity: 1 to 4 for the four ChangePreferenceActivity rows, and 1 and 2 for the two
     * TeamPlayerSelectionActivity rows.
     */
    Bundle appLanguageBundle, newsLanguageBundle, imageUsageBundle, alarmFrequencyBundle, teamSelectionBundle, playerSelectionBundle;

    /**
     * Follow counts kept as strings and shown as the second line of positions 13 to 15. They read
     * "0" until setNumFollowings supplies counts.
     */
    String leagues, teams, players;

    public SettingRecyclerViewAdapter(Context context, SharedPreferences sharedPreferences, Typeface robotoBold, Typeface medium, Typeface regular, String appLangCode) {
        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = regular;
        this.medium = medium;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sharedPreferences = sharedPreferences;

        this.appLangCode = appLangCode;

        appLanguageBundle = new Bundle();
        newsLanguageBundle = new Bundle();
        imageUsageBundle = new Bundle();
        alarmFrequencyBundle = new Bundle();
        teamSelectionBundle = new Bundle();
        playerSelectionBundle = new Bundle();

        appLanguageBundle.putInt("infoType", 1);
        newsLanguageBundle.putInt("infoType", 2);
        imageUsageBundle.putInt("infoType", 3);
        alarmFrequencyBundle.putInt("infoType", 4);
        teamSelectionBundle.putInt("infoType", 1);
        playerSelectionBundle.putInt("infoType", 2);

        leagues = "0";
        teams = "0";
        players = "0";

        // Both must run before any bind. onBindViewHolder indexes itemMenuNames and headerNames
        // and reads the description strings, which would still be null otherwise.
        setMenuNames();
        setPreferenceDescriptions();
    }

    public void updateSoundVibrationStatus(boolean sound, boolean vibration) {
        this.sound = sound;
        this.vibration = vibration;

        // Only positions 7 and 8 read sound and vibration, so only they are refreshed.
        notifyItemChanged(7);
        notifyItemChanged(8);
    }

    public void setPreferenceDescriptions() {
        // The stored value is a comma-separated list of language codes. Each code is replaced in
        // place by its full name from UtilFuncs.
        String[] langsList = sharedPreferences.getString("Language", "").split(",");
        for (int i = 0; i < langsList.length; i++) {
            langsList[i] = UtilFuncs.getLanguageFullName(langsList[i]);
        }
        // The first language is also the one shown as the app language at position 2.
        appLang = langsList[0];

        newsLang = "";
        // Joins every full name back with commas for position 3. Each pass appends a comma, and
        // the substring below drops the last one. Codes "en,ko" give names A and B, so the string
        // becomes "A,B," and then "A,B".
        for (int i = 0; i < langsList.length; i++) {
            newsLang = newsLang + langsList[i] + ",";
        }
        newsLang = newsLang.substring(0, newsLang.length() - 1);

        imageUsageLevel = sharedPreferences.getInt("dataLevel", 0);

        // dataLevel 0 and 1 select their own labels; any other value, 2 included, falls to the
        // last branch.
        if (imageUsageLevel == 0) {
            imageUsage = context.getString(R.string.WO016);
        } else if (imageUsageLevel == 1) {
            imageUsage = context.getString(R.string.WO015);
        } else {
            imageUsage = context.getString(R.string.WO014);
        }

        // notificationLevel defaults to 1 when unset, so the row shows the same WO016 label that
        // data level 0 uses.
        int alarmLevel = sharedPreferences.getInt("notificationLevel", 1);
        if (alarmLevel == 0) {
            alarmFrequency = context.getString(R.string.WO019);
        } else if (alarmLevel == 1) {
            alarmFrequency = context.getString(R.string.WO016);
        } else {
            alarmFrequency = context.getString(R.string.WO018);
        }
        // Refreshes the profile row, which reads imageUsageLevel, and the four rows that show the
        // texts built above.
        notifyItemChanged(0);
        notifyItemChanged(2);
        notifyItemChanged(3);
        notifyItemChanged(4);
        notifyItemChanged(9);
    }

    public void setMenuNames() {
        // Seventeen labels for menu indices 0 to 16. The last three are literal strings rather
        // than resources, so they do not follow the app language.
        itemMenuNames = new String[]{context.getString(R.string.WO161), context.getString(R.string.WO162), context.getString(R.string.WO163), context.getString(R.string.WO164), context.getString(R.string.WO165), context.getString(R.string.WO166), context.getString(R.string.WO167), context.getString(R.string.WO365), context.getString(R.string.WO027), context.getString(R.string.WO026), context.getString(R.string.WO025), context.getString(R.string.WO310), context.getString(R.string.WO056), context.getString(R.string.SS019), "TERMS OF USE", "PRIVACY POLICY", "v1.3.5.0"};
        headerNames = new String[]{context.getString(R.string.WO016), context.getString(R.string.WO158), context.getString(R.string.WO159), context.getString(R.string.WO160)};
        // A full refresh, because every menu row and heading reads these arrays. Calling this
        // again re-reads every resource label from the context.
        notifyDataSetChanged();
    }

    public void setNumFollowings(int numLeagues, int numTeams, int numPlayers) {
        leagues = String.valueOf(numLeagues);
        teams = String.valueOf(numTeams);
        players = String.valueOf(numPlayers);
        // Positions 13, 14 and 15 are the rows that display these three counts.
        notifyItemChanged(13);
        notifyItemChanged(14);
        notifyItemChanged(15);
    }

    public void updateProfile(String profileImageLocation, String userName, int imageUsageLevel) {
        this.profileImageLocation = profileImageLocation;
        this.userName = userName;
        this.imageUsageLevel = imageUsageLevel;

        // Only position 0 reads these three fields. The level stored here is replaced by the saved
        // "dataLevel" on the next setPreferenceDescriptions call.
        notifyItemChanged(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Would stay null only for a view type outside the six constants, which getItemViewType
        // never returns.
        RecyclerView.ViewHolder holder = null;
        View v;

        switch (viewType) {
            case VIEWTYPE_USERPROFILE:
                v = inflater.inflate(R.layout.item_recyclerview_setting_profile, parent, false);
                holder = new SettingUserProfileViewHolder(v);
                ((SettingUserProfileViewHolder) holder).setTypeface(robotoBold, regular);
                break;
            case VIEWTYPE_HEADINGS:
                v = inflater.inflate(R.layout.item_recyclerview_setting_items_subgroups, parent, false);
                PlainTextViewHolder ptViewHolder = new PlainTextViewHolder(v);
                ptViewHolder.setTypeface(robotoBold);
                ptViewHolder.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                holder = ptViewHolder;
                break;
            case VIEWTYPE_ITEMS_2LINES:
                v = inflater.inflate(R.layout.item_recyclerview_setting_items_2lines, parent, false);
                SettingCommonMenu2LinesViewHolder ln2ViewHolder = new SettingCommonMenu2LinesViewHolder(v);
                ln2ViewHolder.setTypeface(regular);
                holder = ln2ViewHolder;
                break;
            case VIEWTYPE_ITEMS_1LINE:
                v = inflater.inflate(R.layout.item_recyclerview_setting_items_1line, parent, false);
                SettingCommonMenu1LineViewHolder ln1ViewHolder = new SettingCommonMenu1LineViewHolder(v);
                ln1ViewHolder.setTypeface(regular);
                holder = ln1ViewHolder;
                break;
            case VIEWTYPE_ITEMS_1LINE_SLIDER:
                v = inflater.inflate(R.layout.item_recyclerview_setting_items_1line_slider, parent, false);
                SettingCommonMenu1LineSliderViewHolder ln1SliderViewHolder = new SettingCommonMenu1LineSliderViewHolder(v);
                ln1SliderViewHolder.setTypeface(regular);
                holder = ln1SliderViewHolder;
                break;
            case VIEWTYPE_ITEMS_IMAGEONLY:
                v = inflater.inflate(R.layout.item_recyclerview_setting_items_imageonly, parent, false);
                SettingImageOnlyViewHolder settingImageOnlyViewHolder = new SettingImageOnlyViewHolder(v);
                // The banner is chosen once, when the holder is created. onBindViewHolder binds
                // nothing for position 5, so the picture and image type stay with this holder for
                // its whole life.
                ImageView wholeImageView = (ImageView) v.findViewById(R.id.wholeImageView);
                // ko and pt always get their _insta_ banner with image type 0.
                if (appLangCode.equals("ko")) {
                    wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_insta_ko));
                    settingImageOnlyViewHolder.setImageType(context, 0);
                } else if (appLangCode.equals("pt")) {
                    wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_insta_pt));
                    settingImageOnlyViewHolder.setImageType(context, 0);
                } else {
                    // Every other language picks at random, with equal odds, between an _insta_
                    // banner (image type 0) and an _fb_ banner (image type 1). The choice can
                    // therefore differ each time a holder is created.
                    if (Math.random() < 0.5) {
                        // "id" and "in" share the _in_ drawables. Any other language falls back to
                        // the _en_ drawable.
                        if (appLangCode.equals("id") || appLangCode.equals("in")) {
                            wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_insta_in));
                            settingImageOnlyViewHolder.setImageType(context, 0);
                        } else if (appLangCode.equals("th")) {
                            wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_insta_th));
                            settingImageOnlyViewHolder.setImageType(context, 0);
                        } else if (appLangCode.equals("vi")) {
                            wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_insta_vi));
                            settingImageOnlyViewHolder.setImageType(context, 0);
                        } else {
                            wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_insta_en));
                            settingImageOnlyViewHolder.setImageType(context, 0);
                        }
                    } else {
                        if (appLangCode.equals("id") || appLangCode.equals("in")) {
                            wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_fb_in));
                            settingImageOnlyViewHolder.setImageType(context, 1);
                        } else if (appLangCode.equals("th")) {
                            wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_fb_th));
                            settingImageOnlyViewHolder.setImageType(context, 1);
                        } else if (appLangCode.equals("vi")) {
                            wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_fb_vi));
                            settingImageOnlyViewHolder.setImageType(context, 1);
                        } else {
                            wholeImageView.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se01_banner_fb_en));
                            settingImageOnlyViewHolder.setImageType(context, 1);
                        }
                    }
                }
                holder = settingImageOnlyViewHolder;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each cast assumes the holder was created for the view type that getItemViewType gives
        // this position. Moving a row in one method but not the other throws ClassCastException.
        // Position 5 has no branch because its banner is set at creation.
        if (position == 0) {
            // The login type is re-read from preferences on every bind, so a changed login shows
            // as soon as position 0 is refreshed.
            String loginTypeName = getLoginTypeName();
            ((SettingUserProfileViewHolder) holder).bindData(context, userName, profileImageLocation, imageUsageLevel, loginTypeName);
        } else if (position == 1) {
            ((PlainTextViewHolder) holder).bindPlainText(context, headerNames[0]);
        } else if (position == 2) {
            ((SettingCommonMenu2LinesViewHolder) holder).bindData(context, 0, itemMenuNames[0], appLang, itemMenusIcons[0], ChangePreferenceActivity.class, appLanguageBundle, 1, false);
        } else if (position == 3) {
            ((SettingCommonMenu2LinesViewHolder) holder).bindData(context, 1, itemMenuNames[1], newsLang, itemMenusIcons[1], ChangePreferenceActivity.class, newsLanguageBundle, 1, false);
        } else if (position == 4) {
            ((SettingCommonMenu2LinesViewHolder) holder).bindData(context, 2, itemMenuNames[2], imageUsage, itemMenusIcons[2], ChangePreferenceActivity.class, imageUsageBundle, 1, false);
        } else if (position == 6) {
            ((PlainTextViewHolder) holder).bindPlainText(context, headerNames[1]);
        } else if (position == 7) {
            ((SettingCommonMenu1LineSliderViewHolder) holder).bindData(context, 3, itemMenuNames[3], itemMenusIcons[3], sound);
        } else if (position == 8) {
            ((SettingCommonMenu1LineSliderViewHolder) holder).bindData(context, 4, itemMenuNames[4], itemMenusIcons[4], vibration);
        } else if (position == 9) {
            ((SettingCommonMenu2LinesViewHolder) holder).bindData(context, 5, itemMenuNames[5], alarmFrequency, itemMenusIcons[5], ChangePreferenceActivity.class, alarmFrequencyBundle, 1, false);
        } else if (position == 10) {
            ((SettingCommonMenu1LineViewHolder) holder).bindData(context, 6, itemMenuNames[6], itemMenusIcons[6], ViewAllFollowingsActivity.class, false);
        } else if (position == 11) {
            ((SettingCommonMenu1LineViewHolder) holder).bindData(context, 7, itemMenuNames[7], itemMenusIcons[7], AdjustPushItemsActivity.class, true);
        } else if (position == 12) {
            ((PlainTextViewHolder) holder).bindPlainText(context, headerNames[2]);
        } else if (position == 13) {
            ((SettingCommonMenu2LinesViewHolder) holder).bindData(context, 8, itemMenuNames[8], leagues, itemMenusIcons[8], LeagueSelectionActivity.class, false);
        } else if (position == 14) {
            ((SettingCommonMenu2LinesViewHolder) holder).bindData(context, 9, itemMenuNames[9], teams, itemMenusIcons[9], TeamPlayerSelectionActivity.class, teamSelectionBundle, 3, false);
        } else if (position == 15) {
            ((SettingCommonMenu2LinesViewHolder) holder).bindData(context, 10, itemMenuNames[10], players, itemMenusIcons[10], TeamPlayerSelectionActivity.class, playerSelectionBundle, 3, false);
        } else if (position == 16) {
            ((SettingCommonMenu1LineViewHolder) holder).bindData(context, 11, itemMenuNames[11], itemMenusIcons[11], ChangeFeedOrderActivity.class, true);
        } else if (position == 17) {
            ((PlainTextViewHolder) holder).bindPlainText(context, headerNames[3]);
        } else if (position == 18) {
            ((SettingCommonMenu1LineViewHolder) holder).bindData(context, 12, itemMenuNames[12], itemMenusIcons[12], FeedbackActivity.class, false);
        } else if (position == 19) {
            ((SettingCommonMenu1LineViewHolder) holder).bindData(context, 13, itemMenuNames[13], itemMenusIcons[13], SettingActivity.class, false);
        } else if (position == 20) {
            ((SettingCommonMenu1LineViewHolder) holder).bindData(context, 14, itemMenuNames[14], -1, InAppBrowserActivity.class, false);
        } else if (position == 21) {
            ((SettingCommonMenu1LineViewHolder) holder).bindData(context, 15, itemMenuNames[15], -2, InAppBrowserActivity.class, false);
        } else if (position == 22) {
            ((SettingCommonMenu1LineViewHolder) holder).bindData(context, 16, itemMenuNames[16], -3, null, true);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count matching the hard-coded positions 0 to 22. Of these, 17 are menu rows using
        // name indices 0 to 16.
        return 23;
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 5 keeps this default, because the empty branch below catches it before the
        // range tests.
        int viewType = VIEWTYPE_ITEMS_IMAGEONLY;
        if (position == 0) {
            viewType = VIEWTYPE_USERPROFILE;
        } else if (position == 1 || position == 6 || position == 12 || position == 17) {
            viewType = VIEWTYPE_HEADINGS;
        } else if (position == 5) {
            // position 5 is the banner image
        } else if (position < 5) {
            viewType = VIEWTYPE_ITEMS_2LINES;
        } else if (position > 15) {
            // Reached only by positions above 4 other than 5, 6, 12 and 17, so this covers 16 and
            // 18 to 22.
            viewType = VIEWTYPE_ITEMS_1LINE;
        } else if (position > 12) {
            // Positions 13 to 15, since 12 and 16 and above were caught earlier.
            viewType = VIEWTYPE_ITEMS_2LINES;
        } else if (position == 9) {
            // Position 9 is tested before the "< 9" check, so it gets two lines while 7 and 8 get
            // sliders.
            viewType = VIEWTYPE_ITEMS_2LINES;
        } else if (position < 9) {
            viewType = VIEWTYPE_ITEMS_1LINE_SLIDER;
        } else {
            // Only positions 10 and 11 reach this branch.
            viewType = VIEWTYPE_ITEMS_1LINE;
        }
        return viewType;
    }

    public String getLoginTypeName() {
        // logInType codes 1 to 4 map to names. Code 0, the default when unset, and any other code
        // give "None", which the profile holder treats as logged out.
        int loginTypeInt = sharedPreferences.getInt("logInType", 0);
        String logInTypeStr;
        switch (loginTypeInt) {
            case 1:
                logInTypeStr = "Facebook";
                break;
            case 2:
                logInTypeStr = "Google";
                break;
            case 3:
                logInTypeStr = "LINE";
                break;
            case 4:
                logInTypeStr = context.getString(R.string.WO169);
                break;
            default:
                logInTypeStr = "None";
                break;
        }
        return logInTypeStr;
    }
}
