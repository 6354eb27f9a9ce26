/*
 * Fills one player row of a match lineup list with the combined name, portrait, position label,
 * card icon, substitution minute and goal count, and makes a tap post an event that opens the
 * player's details. setTypeface and setDistortImageAndImageLevel store the fonts and image
 * settings that bindData then reads, so they should come first. For custom lineups the card,
 * substitution and goal widgets are removed with GONE and the portrait is hidden. Otherwise each
 * widget is shown or made INVISIBLE according to the player's data. Every branch sets visibility
 * explicitly, so a recycled row never keeps a previous player's icons.
 */
package co.normetec.swips.details.match.lineup;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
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

import timber.log.Timber;

public class MatchLineupListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.playerPortrait)
    CircleImageView playerPortrait;
    @BindView(R.id.playerPosition)
    TextView playerPosition;
    @BindView(R.id.playerName)
    TextView playerName;
    @BindView(R.id.playerCards)
    ImageView playerCards;
    @BindView(R.id.playerSubstitutionLayout)
    LinearLayout playerSubstitutionLayout;
    @BindView(R.id.playerSubstitutionText)
    TextView playerSubstitutionText;
    @BindView(R.id.playerSubstitutionImage)
    ImageView playerSubstitutionImage;
    @BindView(R.id.playerGoalLayout)
    LinearLayout playerGoalLayout;
    @BindView(R.id.playerGoalText)
    TextView playerGoalText;
    @BindView(R.id.playerGoalImage)
    ImageView playerGoalImage;
    @BindView(R.id.playerLayout)
    RelativeLayout playerLayout;

    @BindView(R.id.divider)
    ImageView divider;
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;
    Typeface regular;
    Typeface bold;
    boolean excludeImage;
    int imageUsageLevel;

    public MatchLineupListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Applies only the regular face, to four text views, none of them null-checked; the bold face
     * is stored but not applied here.
     */
    public void setTypeface(Typeface regular, Typeface bold) {
        this.regular = regular;
        this.bold = bold;

        playerSubstitutionText.setTypeface(regular);
        playerName.setTypeface(regular);
        playerGoalText.setTypeface(regular);
        playerPosition.setTypeface(regular);

    }

    /**
     * The values are only stored; the next bindData uses them to decide whether to show the
     * portrait and how to load it.
     */
    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;

    }


    /**
     * Any exception during binding is logged through Timber at debug level and swallowed. A
     * failure part-way therefore leaves earlier views updated and later ones still showing the
     * previous bind.
     */
    public void bindData(Context context, Player player, String appLang, boolean showEmptySpace, boolean isThisInjuries, boolean isThisGoalie, boolean fromCustomLineup) {
        try {
            if (showEmptySpace) {
                if (emptySpace != null) {
                    emptySpace.setVisibility(View.VISIBLE);
                }

                if (divider != null) {
                    divider.setVisibility(View.GONE);
                }
            } else {
                if (emptySpace != null) {
                    emptySpace.setVisibility(View.GONE);
                }

                if (divider != null) {
                    divider.setVisibility(View.VISIBLE);
                }

            }

            writePlayerName(playerName, UtilFuncs.combineFootballPlayerFullNameAndNumber(player, appLang));

            // An imageUsageLevel of 2, or a custom lineup, hides the portrait without loading it.
            // Any other level shows it and loads the player's main image URL with its cache
            // version.
            if (imageUsageLevel == 2 || fromCustomLineup) {
                if (playerPortrait != null) {
                    playerPortrait.setVisibility(View.GONE);

                }
            } else {
                if (playerPortrait != null) {
                    playerPortrait.setVisibility(View.VISIBLE);

                    UtilFuncs.loadTeamPlayerImage(context, player.getMainImageUrl(), player.getImageCacheVersion(), R.drawable.ft_player, playerPortrait, excludeImage, imageUsageLevel);

                }
            }


            if (playerPosition != null) {

                String position = UtilFuncs.twoLetterPosition(1, player.getPosition());
                // Unlike the injury row, a goalie shows GK only when the player has a non-empty
                // position; a null or empty position clears the label.
                if (isThisGoalie) {

                    if (player.getPosition() == null || player.getPosition().isEmpty()) {
                        playerPosition.setText("");
                    } else {
                        playerPosition.setText("GK");
                    }

                } else {
                    // Non-goalies get a label only in custom lineups, trying the two-letter form
                    // first and then the raw position. For example, fromCustomLineup false always
                    // yields an empty label.
                    if (position != null && !position.isEmpty() && fromCustomLineup) {
                        playerPosition.setText(position);
                    } else if (player.getPosition() != null && !player.getPosition().isEmpty() && fromCustomLineup) {
                        playerPosition.setText(player.getPosition());
                    } else {
                        playerPosition.setText("");
                    }
                }


            }

            if (!fromCustomLineup) {

                // Card value 2 selects list_lineup_red, 1 selects list_lineup_yellow and 4 selects
                // list_lineup_y_r. Any other value hides the icon with INVISIBLE, so its slot
                // stays in the layout.
                if (player.getCard() == 2) {
                    playerCards.setVisibility(View.VISIBLE);
                    playerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.list_lineup_red));

                } else if (player.getCard() == 1) {
                    playerCards.setVisibility(View.VISIBLE);
                    playerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.list_lineup_yellow));

                } else if (player.getCard() == 4) {
                    playerCards.setVisibility(View.VISIBLE);
                    playerCards.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.list_lineup_y_r));

                } else {
                    playerCards.setVisibility(View.INVISIBLE);
                }

                // Sub-in is tested first, so a player flagged both in and out shows only the
                // sub-in minute, in normetec_green. In an injury list neither appears. An
                // apostrophe is appended to the minute, so a time of 67 becomes 67'.
                if (player.isSubIn() && !isThisInjuries) {

                    playerSubstitutionLayout.setVisibility(View.VISIBLE);
                    playerSubstitutionImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.lineup_sub_in));
                    playerSubstitutionText.setText(player.getSubInTime() + "\'");
                    playerSubstitutionText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green));


                } else if (player.isSubOut() && !isThisInjuries) {

                    playerSubstitutionLayout.setVisibility(View.VISIBLE);
                    playerSubstitutionImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.list_lineup_out));
                    playerSubstitutionText.setText(player.getSubOutTime() + "\'");
                    playerSubstitutionText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_red));


                } else {
                    playerSubstitutionLayout.setVisibility(View.INVISIBLE);
                }

                if (playerGoalLayout != null) {
                    int playerNumGoals = player.getNumGoals();
                    // One goal shows the icon with empty text, and more goals show the count; for
                    // example, 3 goals give the text 3. Zero or negative counts hide the layout
                    // with INVISIBLE.
                    if (playerNumGoals > 0) {
                        playerGoalLayout.setVisibility(View.VISIBLE);
                        playerGoalImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.list_lineup_goal));
                        if (playerNumGoals == 1) {
                            playerGoalText.setText("");
                        } else {
                            playerGoalText.setText(String.valueOf(player.getNumGoals()));
                        }

                    } else {
                        playerGoalLayout.setVisibility(View.INVISIBLE);
                    }
                }
            } else {

                // Custom lineups use GONE, which removes these widgets from the layout instead of
                // leaving blank space.
                if (playerGoalLayout != null) {
                    playerGoalLayout.setVisibility(View.GONE);
                }

                if (playerCards != null) {
                    playerCards.setVisibility(View.GONE);
                }

                if (playerSubstitutionLayout != null) {
                    playerSubstitutionLayout.setVisibility(View.GONE);
                }
            }


            if (playerLayout != null) {
                // The listener fires after bindData has returned, outside the try block. It posts
                // only for a non-zero league category and casts context to AndroidApplication, so
                // the caller must pass that application context.
                playerLayout.setOnClickListener(v -> {
                    if (player.getLeagueCategory() != 0) {
                        ((AndroidApplication) context).getBus().post(new StartDetailedActivityEvent(player.getId(), 2, 1, true, "fo", player.getLeagueCategory()));
                    }
                });
            }

        } catch (Exception e) {
            Timber.d("errorLineup" + e.toString());
        }

    }

    /**
     * Writes the name only when the view is bound; a null view is skipped without error.
     */
    public void writePlayerName(TextView nameTextView, String name) {
        if (nameTextView != null) {
            nameTextView.setText(name);
        }

    }


}
