/*
 * Fills one detail-screen card with a Player's profile. The card shows a tinted background, the
 * localized and original names, player and team images, a team label with the shirt number and the
 * position. When the layout contains them, it also fills sport, country and number views. Callers
 * set the language, the image options and the typefaces through the setters, then call bindData
 * with a Player. bindData branches on sport codes 1, 26 and 23 to choose the background,
 * placeholders, sport icon and label, and on imageUsageLevel to choose the fallback tint and where
 * the shirt number appears. Tapping the player photo opens a small popup with the image's license,
 * source and author, unless a placeholder is showing.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseInfoViewHolder;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailedActivityPlayerProfileViewHolder extends DetailedActivityBaseInfoViewHolder {

    /**
     * Both image options are passed unchanged to every UtilFuncs image loader; they must be set
     * through setDistortImageAndImageLevel before bindData. At imageUsageLevel 2 the fallback tint
     * changes, the team label drops the number and playerNum is filled. Only levels 0 and 1 allow
     * the sport-specific card background.
     */
    boolean excludeImage;
    int imageUsageLevel;
    /**
     * Language key for getNameLocal and getCountry_name_local; set it before bindData.
     */
    String appLang;

    @BindView(R.id.playerImage)

    CircleImageView playerImage;
    @BindView(R.id.imageLayout)
    RelativeLayout imageLayout;
    @BindView(R.id.playerName)
    TextView playerName;
    @BindView(R.id.playerOrigName)
    TextView playerOrigName;
    @BindView(R.id.teamLogo)

    ImageView teamLogo;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.playerPosition)

    TextView playerPosition;

    @Nullable
    @BindView(R.id.countryImage)
    ImageView countryFlag;
    @Nullable
    @BindView(R.id.countryText)
    TextView countryText;

    @Nullable
    @BindView(R.id.sportImage)
    ImageView sportImage;
    @Nullable
    @BindView(R.id.sportText)

    TextView sportText;
    @BindView(R.id.playerBackground)
    ImageView playerBackground;

    @Nullable
    @BindView(R.id.playerNum)
    TextView playerNum;

    Typeface regular;

    View totalView;

    public DetailedActivityPlayerProfileViewHolder(View itemView) {
        super(itemView);
        // Binding must run before any field is used; after it, every required view field is
        // non-null.
        ButterKnife.bind(this, itemView);

        totalView = itemView;
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }

    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    @Override
    public void bindData(final Context context, String categoryName, Object item) {
        // The item must be a Player; any other type fails this cast with ClassCastException.
        final Player playerItem = (Player) item;
        int bg;
        String color;

        color = playerItem.getColor();
        // The player's color is a hex RGB string. A null, empty or unparsable value falls back to
        // 283040 at image level 2 and to 000000 otherwise. ORing with 0x66000000 sets the alpha
        // byte to 0x66, so the tint is semi-transparent: for 000000 the result is 0x66000000.
        try {
            if (color == null || color.equals("")) {
                if (imageUsageLevel == 2) {
                    color = "283040";
                } else {
                    color = "000000";
                }
            }
            bg = ((int) (Long.parseLong(color, 16) | 0x66000000L));
        } catch (Exception e) {
            if (imageUsageLevel == 2) {
                color = "283040";
            } else {
                color = "000000";
            }
            bg = ((int) (Long.parseLong(color, 16) | 0x66000000L));
        }

        playerBackground.setBackgroundColor(bg);
        // Only levels 0 and 1 replace the card background, and only for the three listed sport
        // codes; any other code keeps whatever background the view already has.
        if (imageUsageLevel == 0 || imageUsageLevel == 1) {
            if (playerItem.getSport() == 1) {
                itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.te01_bg_fo));
            } else if (playerItem.getSport() == 26) {
                itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.te01_bg_bs));
            } else if (playerItem.getSport() == 23) {
                itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.te01_bg_bk));
            }
        }

        // The original-name line shows only when the localized name differs from the stored name,
        // so the same text is never printed twice.
        if (playerItem.getNameLocal(appLang).equals(playerItem.getName())) {
            playerOrigName.setVisibility(View.GONE);
        } else {
            playerOrigName.setVisibility(View.VISIBLE);
            playerOrigName.setText(playerItem.getName());
        }

        String playerImgTag = Utils.getImageUrl(playerItem.getId(), 2);
        String teamImgTag = Utils.getImageUrl(playerItem.getTeam(), 1);
        // Starts as the sport-1 icon, so any sport code other than 1, 26 and 23 shows that icon,
        // and no player or team image is loaded for it.
        int defaultImage = R.drawable.ic_tutorial_searchteam_ft; // to use for sportImage

        if (playerItem.getSport() == 1) {
            // imageLayout is handed to the loader together with the placeholder resource; the
            // click handler later reads imageLayout's tag to tell a placeholder from a real photo.
            UtilFuncs.loadTeamPlayerImageWithTag(context, playerImgTag, playerItem.getImageCacheVersion(), R.drawable.ft_player, playerImage, imageLayout, excludeImage, imageUsageLevel);
            UtilFuncs.loadTeamPlayerImage(context, teamImgTag, playerItem.getTeamImageCacheVersion(), R.drawable.football_img, teamLogo, excludeImage, imageUsageLevel);
            defaultImage = R.drawable.ic_tutorial_searchteam_ft;
        } else if (playerItem.getSport() == 26) {
            UtilFuncs.loadTeamPlayerImageWithTag(context, playerImgTag, playerItem.getImageCacheVersion(), R.drawable.bs_player, playerImage, imageLayout, excludeImage, imageUsageLevel);
            UtilFuncs.loadTeamPlayerImage(context, teamImgTag, playerItem.getTeamImageCacheVersion(), R.drawable.baseball_img, teamLogo, excludeImage, imageUsageLevel);
            defaultImage = R.drawable.ic_tutorial_searchteam_bs;
        } else if (playerItem.getSport() == 23) {
            UtilFuncs.loadTeamPlayerImageWithTag(context, playerImgTag, playerItem.getImageCacheVersion(), R.drawable.bk_player, playerImage, imageLayout, excludeImage, imageUsageLevel);
            UtilFuncs.loadTeamPlayerImage(context, teamImgTag, playerItem.getTeamImageCacheVersion(), R.drawable.basketball_img, teamLogo, excludeImage, imageUsageLevel);
            defaultImage = R.drawable.ic_tutorial_searchteam_bk;
        }

        playerName.setText(playerItem.getNameLocal(appLang));
        // The shirt number is appended, e.g. mid name "ABC" and number "10" give "ABC - #10". At
        // level 2 it is left out here and goes to playerNum instead.
        if (playerItem.getShirt_number() == null || imageUsageLevel == 2) {
            teamName.setText(playerItem.getTeam_mid_name());
        } else {
            teamName.setText(playerItem.getTeam_mid_name() + " - #" + playerItem.getShirt_number());
        }
        playerPosition.setText(UtilFuncs.twoLetterPosition(playerItem.getSport(), playerItem.getPosition()));

        if (sportImage != null) {
            sportImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, defaultImage));
        }
        if (sportText != null) {
            if (playerItem.getSport() == 1) {
                sportText.setText(context.getResources().getString(R.string.WO006));
            } else if (playerItem.getSport() == 26) {
                sportText.setText(context.getResources().getString(R.string.WO007));
            } else if (playerItem.getSport() == 23) {
                sportText.setText(context.getResources().getString(R.string.WO008));
            }
        }
        if (countryFlag != null) {
            UtilFuncs.loadLeagueImage(context, Utils.countryImageUrl(playerItem.getCountry()), 0, countryFlag, excludeImage, imageUsageLevel);
        }
        if (countryText != null) {
            // A null or empty result from the nationality filter is shown as "-".
            String text = UtilFuncs.filterIncorrectNationality(playerItem.getCountry_name_local(appLang), playerItem.getCountry());
            if (text == null || text.isEmpty()) {
                text = "-";
            }
            countryText.setText(text);
        }
        // playerNum is filled only at level 2; a missing number also shows "-".
        if (playerNum != null && imageUsageLevel == 2) {
            String num = playerItem.getShirt_number();
            if (num == null || num.isEmpty()) {
                num = "-";
            }
            playerNum.setText(num);
        }

        // The listener is attached only if the photo is visible at bind time.
        if (playerImage.getVisibility() == View.VISIBLE) {

            playerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No popup while a placeholder drawable is displayed. There is also none when
                    // license, author and source are all null, unless the sport code is 1, which
                    // always gets a fixed source.
                    if (isDisplayedDrawableInImageViewIsOneOftheDefaultPlayerImages(imageLayout)) {

                    } else {
                        if (playerItem.getLicense() == null && playerItem.getAuthor() == null && playerItem.getSource() == null && playerItem.getSport() != 1) {

                        } else {
                            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Inflated without a parent; the PopupWindow created below becomes its
                            // container.
                            View v = layoutInflater.inflate(R.layout.popup_frag_detailed_nonmatch_info_playerimage_copyright, null, true);

                            TextView playerImageLicense = (TextView) v.findViewById(R.id.playerImageLicense);
                            TextView playerImageAuthor = (TextView) v.findViewById(R.id.playerImageAuthor);
                            TextView playerImageSource = (TextView) v.findViewById(R.id.playerImageSource);
                            LinearLayout playerImageAuthorLayout = (LinearLayout) v.findViewById(R.id.playerImageAuthorLayout);
                            LinearLayout playerImageSourceLayout = (LinearLayout) v.findViewById(R.id.playerImageSourceLayout);

                            playerImageLicense.setTypeface(regular);
                            playerImageAuthor.setTypeface(regular);
                            playerImageSource.setTypeface(regular);

                            ImageView playerImageAuthorIcon = (ImageView) v.findViewById(R.id.playerImageAuthorIcon);
                            ImageView playerImageSourceIcon = (ImageView) v.findViewById(R.id.playerImageSourceIcon);
                            // The license is shown when non-empty. For sport codes other than 1 it
                            // is prefixed with "cropped" and upper-cased; for code 1 the layout's
                            // own text is kept.
                            if (playerItem.getLicense() != null && !playerItem.getLicense().equals("")) {
                                playerImageLicense.setVisibility(View.VISIBLE);
                                if (playerItem.getSport() != 1) {
                                    playerImageLicense.setText("cropped\n" + playerItem.getLicense().toUpperCase());
                                }
                            } else {
                                playerImageLicense.setVisibility(View.GONE);
                            }

                            if ((playerItem.getSource() != null && !playerItem.getSource().equals("")) || playerItem.getSport() == 1) {
                                playerImageSourceLayout.setVisibility(View.VISIBLE);

                                try {

                                    // For sport code 1 the source is overwritten on the Player
                                    // item itself, so later clicks open the fixed wiki address.
                                    // Other sources show their second dot-separated segment, so
                                    // "a.b.c" shows "b". A source without a dot throws
                                    // ArrayIndexOutOfBoundsException; the catch then shows the
                                    // whole source and attaches no click handler.
                                    if (playerItem.getSport() == 1) {
                                        playerImageSource.setText("soccerwiki");
                                        playerItem.setSource("http://www.soccerwiki.org/wiki.php");
                                    } else {
                                        playerImageSource.setText(playerItem.getSource().split("\\.")[1]);
                                    }
                                    playerImageSource.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bun=new Bundle();
                                            bun.putString("newsUrl", playerItem.getSource());
                                            // The cast requires the context given to bindData to
                                            // be the AndroidApplication instance. The posted event
                                            // names InAppBrowserActivity and carries the source
                                            // under "newsUrl".
                                            Bus bus = ((AndroidApplication) context).getBus();
                                            bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, bun, 989));
                                        }
                                    });
                                } catch (Exception e) {
                                    if (playerItem.getSource() != null) {
                                        playerImageSource.setText(playerItem.getSource());
                                    }
                                }
                            } else {
                                playerImageSourceLayout.setVisibility(View.GONE);
                            }

                            if (playerItem.getAuthor() != null && !playerItem.getAuthor().equals("")) {
                                playerImageAuthorLayout.setVisibility(View.VISIBLE);
                                playerImageAuthor.setText(playerItem.getAuthor());
                            } else {
                                playerImageAuthorLayout.setVisibility(View.GONE);
                            }

                            // The popup is 150 x 90 dp converted with the display density: at
                            // density 2.0 that is 300 x 180 px.
                            RelativeLayout.LayoutParams totalRelativeLayoutParam = new RelativeLayout.LayoutParams(
                                    (int) (150 * context.getResources().getDisplayMetrics().density),
                                    (int) (90 * context.getResources().getDisplayMetrics().density));
                            v.setLayoutParams(totalRelativeLayoutParam);

                            PopupWindow copyrightView = new PopupWindow(
                                    v, (int) (150 * context.getResources().getDisplayMetrics().density),
                                    (int) (90 * context.getResources().getDisplayMetrics().density));
                            copyrightView.setOutsideTouchable(true);
                            // Focusable and outside-touchable with a transparent background
                            // drawable, so a tap outside the popup dismisses it.
                            copyrightView.setFocusable(true);

                            copyrightView.setBackgroundDrawable(new ColorDrawable(
                                    Color.TRANSPARENT));
                            copyrightView.setContentView(v);

                            // Anchored below the tapped photo, shifted 35 dp left and 10 dp up,
                            // each converted with the display density.
                            copyrightView.showAsDropDown(view,-(int)(35*context.getResources().getDisplayMetrics().density),-(int)(10*context.getResources().getDisplayMetrics().density));
                        }
                    }
                }
            });
        }


    }

    /**
     * Reads imageLayout's tag as an int resource id and reports whether it is one of the three
     * player placeholders. A missing tag (null unboxing) or a non-Integer tag throws and is
     * caught, which gives false, so the click handler then treats the image as a real photo.
     */
    private boolean isDisplayedDrawableInImageViewIsOneOftheDefaultPlayerImages (View imageLayoutWithTag) {
        boolean ret = false;

        try {
            if ((int) imageLayoutWithTag.getTag() == R.drawable.ft_player || (int) imageLayoutWithTag.getTag() == R.drawable.bs_player || (int) imageLayoutWithTag.getTag() == R.drawable.bk_player) {
                ret = true;
            }
        } catch (Exception e) {
            // imageView doesn't have Tag; ignore and return False
        }

        return ret;
    }

    @Override
    public void setTypeface(Typeface bold, Typeface semiBold, Typeface regular) {
        // regular is stored for the popup; the optional views are styled only when they exist in
        // the layout.
        this.regular = regular;

        playerName.setTypeface(bold);
        playerOrigName.setTypeface(regular);
        teamName.setTypeface(regular);
        playerPosition.setTypeface(bold);

        if (playerNum != null) {
            playerNum.setTypeface(bold);
        }

        if (sportText != null) {
            sportText.setTypeface(regular);
        }

        if (countryText != null) {
            countryText.setTypeface(regular);
        }

    }
}
