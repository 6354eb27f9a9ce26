/*
 * Shows one lineup row of up to two football players side by side: a required left player and an
 * optional right one. Each side gets a portrait or shirt number, a name, a rating badge, a card or
 * injury icon, a substitution marker with its minute, and goal indicators.
 * setDistortImageAndImageLevel stores excludeImage and imageUsageLevel, and bindData reads both,
 * so call it before binding for a change to take effect. bindData sets visibility on both sides of
 * each choice, so a recycled row drops what it showed before. Clicking a side posts a
 * StartDetailedActivityEvent on the application bus.
 */
package co.normetec.swips.details.match.lineup;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class MatchLineupSubsFootballViewHolder extends RecyclerView.ViewHolder {
    public final static String TAG = "MaLiSuFoVH";
    /**
     * Stored by setTypeface. The views get their typefaces in that call, not in bindData.
     */
    Typeface regular, bold;
    @BindView(R.id.leftPlayerLayout)
    RelativeLayout leftPlayerLayout;
    @BindView(R.id.leftPlayerPortrait)
    CircleImageView leftPlayerPortrait;
    @BindView(R.id.leftPlayerPortraitTextOnly)
    TextView leftPlayerPortraitTextOnly;
    @BindView(R.id.leftPlayerCards)
    ImageView leftPlayerCards;
    /**
     * Optional in the layout, so this field may be null and bindData checks it. Inside that check,
     * leftPlayerSubstitutionMin is used with no check of its own, so a layout that has the
     * substitution icon must also have the minute text.
     */
    @Nullable
    @BindView(R.id.leftPlayerSubstitution)
    ImageView leftPlayerSubstitution;
    @Nullable
    @BindView(R.id.leftPlayerSubstitutionMin)
    TextView leftPlayerSubstitutionMin;
    @BindView(R.id.leftPlayerName)
    TextView leftPlayerName;

    /**
     * Every right-column view is optional, so a layout with one column binds with these fields
     * null. bindData touches them only when playerRight is non-null, or when rightPlayerLayout
     * exists.
     */
    @Nullable
    @BindView(R.id.rightPlayerLayout)
    RelativeLayout rightPlayerLayout;
    @Nullable
    @BindView(R.id.rightPlayerPortrait)
    CircleImageView rightPlayerPortrait;
    @Nullable
    @BindView(R.id.rightPlayerPortraitTextOnly)
    TextView rightPlayerPortraitTextOnly;
    @Nullable
    @BindView(R.id.rightPlayerCards)
    ImageView rightPlayerCards;
    @Nullable
    @BindView(R.id.rightPlayerSubstitution)
    ImageView rightPlayerSubstitution;
    @Nullable
    @BindView(R.id.rightPlayerSubstitutionMin)
    TextView rightPlayerSubstitutionMin;
    @Nullable
    @BindView(R.id.rightPlayerName)
    TextView rightPlayerName;
    /**
     * Required view, so bindData's emptySpace calls need no null check.
     */
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;
    @Nullable
    @BindView(R.id.leftPlayerScore)
    TextView leftPlayerScore;

    @Nullable
    @BindView(R.id.rightPlayerScore)
    TextView rightPlayerScore;

    @Nullable
    @BindView(R.id.leftPlayerGoals)
    TextView leftPlayerGoals;

    @Nullable
    @BindView(R.id.rightPlayerGoals)
    TextView rightPlayerGoals;

    @Nullable
    @BindView(R.id.leftPlayerGoalsImage)
    ImageView leftPlayerGoalsImage;

    @Nullable
    @BindView(R.id.rightPlayerGoalsImage)
    ImageView rightPlayerGoalsImage;

    /**
     * These stay false and 0 until setDistortImageAndImageLevel runs. loadTeamPlayerImage receives
     * both for each portrait, and a level of 2 also makes bindData show the shirt number instead
     * of the portrait.
     */
    boolean excludeImage;
    int imageUsageLevel;

    public MatchLineupSubsFootballViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public TextView getLeftPlayerName() {
        return leftPlayerName;
    }

    /**
     * Regular goes to names and substitution minutes. Bold goes to the rating, the goal count and
     * the shirt-number text. Each view is null-checked because most of them are optional in the
     * layout.
     */
    public void setTypeface(Typeface regular, Typeface bold) {
        this.regular = regular;
        this.bold = bold;
        if (leftPlayerSubstitutionMin != null) {
            leftPlayerSubstitutionMin.setTypeface(regular);
        }
        if (leftPlayerName != null) {
            leftPlayerName.setTypeface(regular);
        }
        if (leftPlayerScore != null) {
            leftPlayerScore.setTypeface(bold);
        }
        if (leftPlayerGoals != null) {
            leftPlayerGoals.setTypeface(bold);
        }
        if (leftPlayerPortraitTextOnly != null) {
            leftPlayerPortraitTextOnly.setTypeface(bold);
        }
        if (rightPlayerSubstitutionMin != null) {
            rightPlayerSubstitutionMin.setTypeface(regular);
        }
        if (rightPlayerName != null) {
            rightPlayerName.setTypeface(regular);
        }
        if (rightPlayerScore != null) {
            rightPlayerScore.setTypeface(bold);
        }
        if (rightPlayerGoals != null) {
            rightPlayerGoals.setTypeface(bold);
        }
        if (rightPlayerPortraitTextOnly != null) {
            rightPlayerPortraitTextOnly.setTypeface(bold);
        }
    }

    /**
     * Only stores the values. Rows already bound keep their look until bindData runs again.
     */
    public void setDistortImageAndImageLevel(boolean b, int level) {
        excludeImage = b;
        imageUsageLevel = level;
    }

    /**
     * Every name in the row goes through this method, both left and right.
     */
    public void writePlayerName(TextView textView, String name) {
        textView.setText(name);
    }

    /**
     * playerLeft must be non-null. A null playerRight hides the right column. isThisInjuries shows
     * the injury icon when there is no card and suppresses substitution markers. An exception
     * anywhere below is caught and logged: views set before the failing step keep their new
     * state, and later views keep whatever the recycled row last showed.
     */
    public void bindData(Context context, final Player playerLeft, final Player playerRight, final String appLang
            , boolean showEmptySpace, boolean isThisInjuries) {
        try {
            // GONE removes the spacer's space from the layout as well as hiding it, unlike
            // INVISIBLE.
            if (showEmptySpace) {
                emptySpace.setVisibility(View.VISIBLE);
            } else {
                emptySpace.setVisibility(View.GONE);
            }

            // LEFT PLAYER
            // image usage level 2: show the shirt number instead of the portrait
            if (imageUsageLevel == 2) {
                // INVISIBLE rather than GONE keeps the portrait's space, so the row's layout does
                // not shift between the two display modes.
                if (leftPlayerPortrait != null) {
                    leftPlayerPortrait.setVisibility(View.INVISIBLE);
                }
                if (leftPlayerPortraitTextOnly != null) {
                    leftPlayerPortraitTextOnly.setVisibility(View.VISIBLE);
                    leftPlayerPortraitTextOnly.setText(playerLeft.getShirt_number());
                }
            } else {
                if (leftPlayerPortrait != null) {
                    leftPlayerPortrait.setVisibility(View.VISIBLE);
                }
                if (leftPlayerPortraitTextOnly != null) {
                    leftPlayerPortraitTextOnly.setVisibility(View.INVISIBLE);
                }
            }

            // UtilFuncs builds the label from the player and appLang, so its wording depends on
            // the app language and not on this class.
            writePlayerName(leftPlayerName, UtilFuncs.combineFootballPlayerNameAndNumber(playerLeft, appLang));
            // The image load runs in both display modes. The loader also gets excludeImage and
            // imageUsageLevel, so any choice that depends on them is made inside UtilFuncs.
            UtilFuncs.loadTeamPlayerImage(context,
                    playerLeft.getMainImageUrl(),
                    playerLeft.getImageCacheVersion(),
                    R.drawable.ft_player, leftPlayerPortrait, excludeImage, imageUsageLevel);
            if (leftPlayerScore != null) {
                // A rating of 0 means no rating, so the badge is removed entirely. Otherwise the
                // text has one decimal place, for example 6.84 becomes "6.8". Locale.US keeps a
                // dot separator on any device locale. getMom() == 1 is passed to the background
                // fill.
                if (playerLeft.getScore() == 0) {
                    leftPlayerScore.setVisibility(View.GONE);
                } else {
                    leftPlayerScore.setVisibility(View.VISIBLE);
                    UtilFuncs.fillBackgroundForPlayerScore(context, playerLeft.getScore(), leftPlayerScore, playerLeft.getMom() == 1);
                    leftPlayerScore.setText(String.format(Locale.US, "%.1f", playerLeft.getScore()));
                }
            }

            // card codes: 2 red, 1 yellow, 4 red and yellow
            if (playerLeft.getCard() == 2) {
                leftPlayerCards.setVisibility(View.VISIBLE);
                leftPlayerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_red));
            } else if (playerLeft.getCard() == 1) {
                leftPlayerCards.setVisibility(View.VISIBLE);
                leftPlayerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_sub_yellow));
            } else if (playerLeft.getCard() == 4) {
                leftPlayerCards.setVisibility(View.VISIBLE);
                leftPlayerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_r_y));
            } else if (isThisInjuries) {
                leftPlayerCards.setVisibility(View.VISIBLE);
                leftPlayerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_injury));
            } else {
                leftPlayerCards.setVisibility(View.INVISIBLE);
            }
            if (leftPlayerSubstitution != null) {
                // The sub-in case is tested first, so a player flagged both in and out shows only
                // the sub-in icon and time. The minute gets an apostrophe, so 67 becomes "67'". In
                // the injuries list both the marker and the minute are hidden.
                if (playerLeft.isSubIn() && !isThisInjuries) {
                    leftPlayerSubstitution.setVisibility(View.VISIBLE);
                    leftPlayerSubstitution.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_sub_in));
                    leftPlayerSubstitutionMin.setText(playerLeft.getSubInTime() + "'");
                    leftPlayerSubstitutionMin.setVisibility(View.VISIBLE);
                } else if (playerLeft.isSubOut() && !isThisInjuries) {
                    leftPlayerSubstitution.setVisibility(View.VISIBLE);
                    leftPlayerSubstitution.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02fo_out_home));
                    leftPlayerSubstitutionMin.setText(playerLeft.getSubOutTime() + "'");
                    leftPlayerSubstitutionMin.setVisibility(View.VISIBLE);
                } else {
                    leftPlayerSubstitution.setVisibility(View.INVISIBLE);
                    leftPlayerSubstitutionMin.setVisibility(View.INVISIBLE);
                }
            }

            // One goal shows only the ball image. Two or more also show the count, so 3 goals give
            // the image plus "3". Zero or fewer hide both with GONE.
            int leftNumGoals = playerLeft.getNumGoals();

            if (leftNumGoals > 0) {
                if (leftPlayerGoalsImage != null) {
                    leftPlayerGoalsImage.setVisibility(View.VISIBLE);
                }
            } else {
                if (leftPlayerGoalsImage != null) {
                    leftPlayerGoalsImage.setVisibility(View.GONE);
                }
            }

            if (leftNumGoals > 1) {
                if (leftPlayerGoals != null) {
                    leftPlayerGoals.setVisibility(View.VISIBLE);
                    leftPlayerGoals.setText(String.valueOf(playerLeft.getNumGoals()));
                }
            } else {
                if (leftPlayerGoals != null) {
                    leftPlayerGoals.setVisibility(View.GONE);
                }
            }

            // A new listener is set on every bind, so a recycled row never opens the player it
            // showed before. At click time context is cast to AndroidApplication, which runs
            // outside this try block. A league category of 0 makes the click do nothing.
            leftPlayerLayout.setOnClickListener(view -> {
                if (playerLeft.getLeagueCategory() != 0) {
                    ((AndroidApplication) context).getBus().post(new StartDetailedActivityEvent(
                            playerLeft.getId(), 2, 1
                            , true, "fo", playerLeft.getLeagueCategory()
                    ));
                }
            });

            // With a right player, the layout must contain rightPlayerLayout, rightPlayerName and
            // rightPlayerCards. Only the portraits, score, substitution and goal views are
            // null-checked in this branch.
            if (playerRight != null) {

                // The layout and name are shown again here because the else branch below may have
                // hidden them on an earlier bind of this recycled row.
                rightPlayerLayout.setVisibility(View.VISIBLE);

                rightPlayerName.setVisibility(View.VISIBLE);

                writePlayerName(rightPlayerName, UtilFuncs.combineFootballPlayerNameAndNumber(playerRight, appLang));
                if (imageUsageLevel == 2) {
                    if (rightPlayerPortrait != null) {
                        rightPlayerPortrait.setVisibility(View.INVISIBLE);
                    }
                    if (rightPlayerPortraitTextOnly != null) {
                        rightPlayerPortraitTextOnly.setVisibility(View.VISIBLE);
                        rightPlayerPortraitTextOnly.setText(playerRight.getShirt_number());
                    }
                } else {
                    if (rightPlayerPortrait != null) {
                        rightPlayerPortrait.setVisibility(View.VISIBLE);
                    }
                    if (rightPlayerPortraitTextOnly != null) {
                        rightPlayerPortraitTextOnly.setVisibility(View.INVISIBLE);
                    }
                }
                UtilFuncs.loadTeamPlayerImage(context,
                        playerRight.getMainImageUrl(),
                        playerRight.getImageCacheVersion(),
                        R.drawable.ft_player, rightPlayerPortrait, excludeImage, imageUsageLevel);
                if (rightPlayerScore != null) {
                    if (playerRight.getScore() == 0) {
                        rightPlayerScore.setVisibility(View.GONE);
                    } else {
                        rightPlayerScore.setVisibility(View.VISIBLE);
                        UtilFuncs.fillBackgroundForPlayerScore(context, playerRight.getScore(), rightPlayerScore, playerRight.getMom() == 1);
                        rightPlayerScore.setText(String.format(Locale.US, "%.1f", playerRight.getScore()));
                    }
                }
                if (playerRight.getCard() == 2) {
                    rightPlayerCards.setVisibility(View.VISIBLE);
                    rightPlayerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_red));
                } else if (playerRight.getCard() == 1) {
                    rightPlayerCards.setVisibility(View.VISIBLE);
                    rightPlayerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_sub_yellow));
                } else if (playerRight.getCard() == 4) {
                    rightPlayerCards.setVisibility(View.VISIBLE);
                    rightPlayerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_r_y));
                } else if (isThisInjuries) {
                    rightPlayerCards.setVisibility(View.VISIBLE);
                    rightPlayerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_injury));
                } else {
                    rightPlayerCards.setVisibility(View.INVISIBLE);
                }
                if (rightPlayerSubstitution != null) {
                    if (playerRight.isSubIn() && !isThisInjuries) {
                        rightPlayerSubstitution.setVisibility(View.VISIBLE);
                        rightPlayerSubstitution.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_sub_in));
                        rightPlayerSubstitutionMin.setText(playerRight.getSubInTime() + "'");
                        rightPlayerSubstitutionMin.setVisibility(View.VISIBLE);
                    } else if (playerRight.isSubOut() && !isThisInjuries) {
                        rightPlayerSubstitution.setVisibility(View.VISIBLE);
                        rightPlayerSubstitution.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02fo_out_home));
                        rightPlayerSubstitutionMin.setText(playerRight.getSubOutTime() + "'");
                        rightPlayerSubstitutionMin.setVisibility(View.VISIBLE);
                    } else {
                        rightPlayerSubstitution.setVisibility(View.INVISIBLE);
                        rightPlayerSubstitutionMin.setVisibility(View.INVISIBLE);
                    }
                }

                int rightNumGoals = playerRight.getNumGoals();

                if (rightNumGoals > 0) {
                    if (rightPlayerGoalsImage != null) {
                        rightPlayerGoalsImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rightPlayerGoalsImage != null) {
                        rightPlayerGoalsImage.setVisibility(View.GONE);
                    }
                }

                if (rightNumGoals > 1) {
                    if (rightPlayerGoals != null) {
                        rightPlayerGoals.setVisibility(View.VISIBLE);
                        rightPlayerGoals.setText(String.valueOf(playerRight.getNumGoals()));
                    }
                } else {
                    if (rightPlayerGoals != null) {
                        rightPlayerGoals.setVisibility(View.GONE);
                    }
                }

                // As on the left, the listener is replaced on each bind and captures this bind's
                // playerRight.
                rightPlayerLayout.setOnClickListener(view -> {
                    if (playerRight.getLeagueCategory() != 0) {
                        ((AndroidApplication) context).getBus().post(new StartDetailedActivityEvent(
                                playerRight.getId(), 2, 1
                                , true, "fo", playerRight.getLeagueCategory()
                        ));
                    }
                });

            } else {
                // Without a right player, the column is hidden only when the layout has one.
                // Inside this check the portrait, text, cards, substitution and name views are
                // used without their own null checks.
                if (rightPlayerLayout != null) {
                    rightPlayerLayout.setVisibility(View.INVISIBLE);
                    rightPlayerPortrait.setVisibility(View.INVISIBLE);

                    rightPlayerPortraitTextOnly.setVisibility(View.INVISIBLE);
                    rightPlayerCards.setVisibility(View.INVISIBLE);
                    rightPlayerSubstitution.setVisibility(View.INVISIBLE);
                    rightPlayerSubstitutionMin.setVisibility(View.INVISIBLE);
                    rightPlayerName.setVisibility(View.INVISIBLE);
                    if (rightPlayerGoals != null) {
                        rightPlayerGoals.setVisibility(View.GONE);
                    }

                    // A no-op listener replaces the one from an earlier bind, so tapping the empty
                    // column opens nothing.
                    rightPlayerLayout.setOnClickListener(view -> {
                        // DO NOTHING
                    });
                }


            }

        } catch (Exception e) {
            // Any exception from the steps above ends up here. It is logged under TAG and not
            // rethrown, so the adapter continues with the next row.
            Log.e(TAG, "bindData failed", e);
        }
    }
}
