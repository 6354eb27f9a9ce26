/*
 * Fills a league or team profile card from a League or Team object: localized and original name,
 * season or league subtitle, sport icon and name, country flag and name, main and league images,
 * and tinted backgrounds. bindData casts the item by category, collects these values into locals,
 * maps sport and country codes to drawables, derives two ARGB colours from the team's hex colour,
 * and finally writes everything to the bound views. Call setAppLang and
 * setDistortImageAndImageLevel before bindData, because it reads appLang, excludeImage and
 * imageUsageLevel. For teams only, a fanpage row posts a bus event that opens BoardActivity.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.board.BoardActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseInfoViewHolder;

import com.squareup.otto.Bus;

public class DetailedActivityLeagueTeamProfileViewHolder extends DetailedActivityBaseInfoViewHolder {
    @BindView(R.id.infoBackground) ImageView infoBackground;
    @BindView(R.id.mainImage) ImageView mainImage;

    @BindView(R.id.name) TextView name;
    @BindView(R.id.origName) TextView origName;
    /**
     * subImage, sportText and countryText may be absent from the inflated layout, so every use of
     * them is null-checked.
     */
    @Nullable @BindView(R.id.subImage) ImageView subImage;
    @BindView(R.id.subText) TextView subText;
    @BindView(R.id.sportImage) ImageView sportImage;
    @Nullable @BindView(R.id.sportText) TextView sportText;
    @BindView(R.id.countryImage) ImageView countryImage;
    @Nullable @BindView(R.id.countryText) TextView countryText;


    @BindView(R.id.fanpageLayout) RelativeLayout fanpageLayout;
    @BindView(R.id.fanpageText) TextView fanpageText;
    @BindView(R.id.fanpageButtonLayout) LinearLayout fanpageButtonLayout;
    @BindView(R.id.fanpageButtonText) TextView fanpageButtonText;

    @BindView(R.id.profile_top_layout) RelativeLayout profile_top_layout;

    /**
     * Passed to getNameLocal to choose the displayed name. A null value is handed straight to the
     * entities.
     */
    String appLang;

    @BindView(R.id.fanpageBackground)
    ImageView fanpageBackground;
    /**
     * Both values are forwarded unchanged to the UtilFuncs image loaders. An imageUsageLevel of 2
     * also skips the sport background and switches the default tint colour.
     */
    boolean excludeImage;
    int imageUsageLevel;

    public DetailedActivityLeagueTeamProfileViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);


    }

    public void setAppLang(String lang) {
        this.appLang = lang;
    }

    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    @Override
    public void bindData(Context context, String infoCategory, Object dataItem) {
        // Any category other than "LEAGUE" takes the Team branch, so dataItem must be a League
        // when the category is "LEAGUE" and a Team otherwise, or the cast throws
        // ClassCastException.
        boolean isThisForLeague = infoCategory.equals("LEAGUE");

        int defaultImage = R.drawable.football_img;
        int defaultSportImage = R.drawable.ic_tutorial_searchteam_ft;
        String infoColor = "";
        String mainImageUrl = "";
        int mainImageCacheLevel = 0;
        String infoSubText = "";
        int sportType = 0;
        int country = 0;
        String countryName = "";
        // This stays null unless the original name differs from the localized one, and that null
        // is what later hides origName.
        String infoOrigName = null;
        String name = "";
        String sportTypeName = "";

        boolean isTeam = true;
        //League
        if (isThisForLeague) {
            isTeam = false;
            League infoItem = (League) dataItem;
            // Leagues use image type 0 with their own id. Teams below use 101 for national sides
            // and 1 for clubs.
            mainImageUrl = Utils.getImageUrl(infoItem.getId(), 0);
            mainImageCacheLevel = infoItem.getImageCacheVersion();
            name = infoItem.getNameLocal(appLang);
            infoSubText = DateUtilFuncs.getSeasonFromStartAndEndDate(infoItem.getStartdate(), infoItem.getEnddate());
            sportType = infoItem.getSport();
            country = infoItem.getCountry();
            countryName = infoItem.getCountry_name();

            if (subImage != null) {
                subImage.setVisibility(View.GONE);
            }
            // Shows the raw name only when localization changed it, for example when appLang
            // selects a translated league name.
            if (!infoItem.getName().equals(infoItem.getNameLocal(appLang)))
                infoOrigName = infoItem.getName();

            // Leagues never show the fanpage row. The team branch makes it visible again, which
            // matters because recycled holders may have shown it before.
            if (fanpageLayout != null)
                fanpageLayout.setVisibility(View.GONE);
        }
        //Team
        else {

            Team infoItem = (Team) dataItem;
            // Leagues keep infoColor as "", so they always fall back to the default tint below.
            infoColor = infoItem.getColor();
            //national team image
            if (infoItem.getIs_national() > 0) {
                mainImageUrl = Utils.getImageUrl(infoItem.getId(), 101);
            }
            //club team image
            else {
                mainImageUrl = Utils.getImageUrl(infoItem.getId(), 1);
            }
            mainImageCacheLevel = infoItem.getImageCacheVersion();
            name = infoItem.getNameLocal(appLang);
            //national team infosubtext
            if (infoItem.getIs_national() > 0) {
                // National teams show a fixed string instead of a league name.
                infoSubText = context.getResources().getString(R.string.WO290);
            } else {
                infoSubText = infoItem.getLeague_name();
            }


            sportType = infoItem.getSport();
            country = infoItem.getCountry();
            countryName = infoItem.getCountry_name();


            // Club teams load their league's image into subImage and national teams hide it. This
            // is set explicitly both ways so a recycled holder shows neither a stale image nor a
            // stale visibility.
            if (subImage != null) {
                //national team subImage
                if (infoItem.getIs_national() > 0) {
                    subImage.setVisibility(View.GONE);
                }
                //club team subImage
                else {
                    subImage.setVisibility(View.VISIBLE);
                    UtilFuncs.loadLeagueImage(context, Utils.getImageUrl(infoItem.getLeague(), 0), 0, subImage, excludeImage, imageUsageLevel);
                }
            }
            if (!infoItem.getNameOriginal().equals(infoItem.getNameLocal(appLang)))
                infoOrigName = infoItem.getNameOriginal();

            if (fanpageLayout != null) {
                fanpageLayout.setVisibility(View.VISIBLE);
                fanpageText.setText(context.getResources().getString(R.string.FS052));
                fanpageButtonText.setText(context.getResources().getString(R.string.WO365).toUpperCase());

                // The listener reads dataItem when the row is clicked, so it refers to the team
                // bound at that moment.
                fanpageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A team id of 0 posts nothing.
                        if (((Team) dataItem).getId() != 0) {
                            // The cast requires the passed context to be the AndroidApplication
                            // instance itself, not an Activity.
                            Bus bus = ((AndroidApplication) context).getBus();
                            Bundle startBoardActivityBundle = new Bundle();
                            startBoardActivityBundle.putString("infoId", String.valueOf(((Team) dataItem).getId()));
                            startBoardActivityBundle.putInt("infoType", 1);
                            // The bundle carries the id as a String and infoType 1. The event also
                            // carries BoardActivity and the number 964.
                            bus.post(new StartAnotherActivityEvent(BoardActivity.class, startBoardActivityBundle, 964));
                        }
                    }
                });
            }

        }


        // Getting stuffs related to sport
        if (sportType == 1) {
            // Sport codes 1, 26 and 23 each choose a team or league placeholder, a sport icon and
            // a sport-name string. Any other code keeps the initial placeholder and icon and an
            // empty sport name.
            if (isTeam) {
                defaultImage = R.drawable.team_info_fo;
            } else {
                defaultImage = R.drawable.football_img;
            }
            defaultSportImage = R.drawable.ic_tutorial_searchteam_ft;
            sportTypeName = context.getResources().getString(R.string.WO006);
        } else if (sportType == 26) {
            if (isTeam) {
                defaultImage = R.drawable.team_info_bs;
            } else {
                defaultImage = R.drawable.baseball_img;
            }
            defaultSportImage = R.drawable.ic_tutorial_searchteam_bs;
            sportTypeName = context.getResources().getString(R.string.WO007);
        } else if (sportType == 23) {
            if (isTeam) {
                defaultImage = R.drawable.team_info_bk;
            } else {
                defaultImage = R.drawable.basketball_img;
            }
            defaultSportImage = R.drawable.ic_tutorial_searchteam_bk;
            sportTypeName = context.getResources().getString(R.string.WO008);
        }
        //sport and color background for NORMAL version
        if (imageUsageLevel != 2) {
            //셔츠 입은 남자들 Sport type별로 다르게 적용
            if (sportType == 1) {

                // This runs only when imageUsageLevel isn't 2. For level 2, or for an unlisted
                // sport code, profile_top_layout keeps whatever background it already had.
                profile_top_layout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.te01_bg_fo));
            } else if (sportType == 26) {

                profile_top_layout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.te01_bg_bs));
            } else if (sportType == 23) {

                profile_top_layout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.te01_bg_bk));
            }

        }

        //Color
        int ik = 0;
        int jk = 0;
        try {
            // A null or empty colour falls back to "283040" at imageUsageLevel 2 and to "000000"
            // otherwise.
            if (infoColor == null || infoColor.equals("")) {
                if (imageUsageLevel == 2)
                    infoColor = "283040";
                else
                    infoColor = "000000";
            }


            // ORing in the alpha byte turns a 6-digit RGB into ARGB. For "283040", ik is
            // 0x66283040 and jk is 0xB3283040 after the cast to int, so the fanpage tint is more
            // opaque than the info tint.
            ik = (int) (Long.parseLong(infoColor, 16) | 0x66000000L);
            jk = (int) (Long.parseLong(infoColor, 16) | 0xffffffffb3000000L);

        } catch (Exception e) {

            // parseLong throws on input such as a leading "#" or non-hex characters. The fallback
            // repeats the same defaults, and parsing those constants cannot fail.
            if (imageUsageLevel == 2)
                infoColor = "283040";
            else
                infoColor = "000000";
            ik = (int) (Long.parseLong(infoColor, 16) | 0x66000000L);
            jk = (int) (Long.parseLong(infoColor, 16) | 0xffffffffb3000000L);
        }
        infoBackground.setBackgroundColor(ik);

        if (fanpageBackground != null)
            fanpageBackground.setBackgroundColor(jk);

        //mainImage
        UtilFuncs.loadTeamPlayerImage(context, mainImageUrl, mainImageCacheLevel, defaultImage, mainImage, excludeImage, imageUsageLevel);

        //sport
        sportImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, defaultSportImage));

        //Text
        subText.setText(infoSubText);

        // country
        if (country == 2) {
            // 국가대항전
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_xe));
        }
        //Germany
        else if (country == 3) {
            // Each listed country code maps to one flag drawable. A code matching no branch leaves
            // countryImage showing the drawable it already had.
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_de));
        }
        //Spain
        else if (country == 8) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_es));
        }
        // cup or world flag depending on the league category
        else if (country == 225 || country == 227) {
            // For codes 225 and 227, leagues in category 43 or 44 get the earth flag and other
            // leagues get the cup flag. Teams always get the cup flag.
            if (isThisForLeague) {
                League thisLeague = (League) dataItem;
                if (thisLeague.getCategory() == 43 || thisLeague.getCategory() == 44)
                    countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_earth));
                else
                    countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cup));

            } else {
                countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cup));
            }
        } else if (country == 11) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_earth));
        } else if (country == 16) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_us));
        } else if (country == 4) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_it));
        } else if (country == 88) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_kr));
        } else if (country == 25) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_jp));
        } else if (country == 172) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ph));
        } else if (country == 51) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_bz));
        } else if (country == 9) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_nl));
        } else if (country == 12) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_pt));
        } else if (country == 5) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_fr));
        } else if (country == 141) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_id));
        } else if (country == 50) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_th));
        } else if (country == 155) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_vn));
        } else if (country == 13) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_tr));
        } else if (country == 14) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_be));
        } else if (country == 22) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_ru));
        } else if (country == 133) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_in));
        } else if (country == 125) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_cn));
        } else if (country == 89) {
            countryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.flag_my));
        }


        //text setting
        this.name.setText(name);
        // countryName and sportTypeName are written only if their optional views exist. An
        // unmatched sport code writes an empty sport name.
        if (countryText != null)
            countryText.setText(countryName);
        if (sportText != null)
            sportText.setText(sportTypeName);


        //origName
        if (infoOrigName == null) {
            // The visibility is set both ways because a recycled holder may still show the
            // previous item's original name.
            origName.setVisibility(View.GONE);
        } else {
            origName.setVisibility(View.VISIBLE);
            origName.setText(infoOrigName);
        }
    }


    @Override
    public void setTypeface(Typeface robotoBold, Typeface medium, Typeface regular) {
        // Only the name uses the bold face. All other text views use the regular face, and the
        // medium face is unused.
        name.setTypeface(robotoBold);
        subText.setTypeface(regular);
        origName.setTypeface(regular);
        if (countryText != null)
            countryText.setTypeface(regular);
        if (sportText != null)
            sportText.setTypeface(regular);
        if (fanpageText != null)
            fanpageText.setTypeface(regular);
        if (fanpageButtonText != null)
            fanpageButtonText.setTypeface(regular);


    }


}
