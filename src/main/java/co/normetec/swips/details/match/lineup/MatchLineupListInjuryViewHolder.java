/*
 * Fills one player row of a lineup list with the combined name string from UtilFuncs, an optional
 * portrait and a position label, and makes a tap post an event that opens the player's details.
 * setTypeface and setDistortImageAndImageLevel store settings that bindData reads, so they must be
 * called before bindData for the portrait to use the intended image level. Each visibility is set
 * in both directions on every bind, so a recycled row does not keep a previous player's state.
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

public class MatchLineupListInjuryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.playerPortrait)
    CircleImageView playerPortrait;
    @BindView(R.id.playerPosition)
    TextView playerPosition;
    @BindView(R.id.playerName)
    TextView playerName;
    @BindView(R.id.playerInjuryIcon)
    ImageView playerInjuryIcon;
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

    public MatchLineupListInjuryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only the regular face is applied here, and the bold face is just stored. Both views are
     * dereferenced without a null check, so this must run after the constructor has bound them.
     */
    public void setTypeface(Typeface regular, Typeface bold) {
        this.regular = regular;
        this.bold = bold;

        playerName.setTypeface(regular);
        playerPosition.setTypeface(regular);

    }

    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;

    }

    /**
     * Binding runs inside a try block: any exception is logged at debug level and swallowed,
     * leaving the row with whatever was set before the failure.
     */
    public void bindData(Context context, Player player, String appLang, boolean showEmptySpace, boolean isThisInjuries, boolean isThisGoalie, boolean fromCustomLineup) {
        try {
            // showEmptySpace swaps the spacer and the divider: true shows the spacer and removes
            // the divider, and false does the reverse.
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

            // The portrait is hidden when imageUsageLevel is 2 or the row comes from a custom
            // lineup. Otherwise it is shown and loaded with R.drawable.ft_player together with the
            // stored excludeImage and imageUsageLevel.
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
                // The goalie flag overrides everything else and shows GK. Other players get a
                // label only in a custom lineup, preferring the two-letter form and falling back
                // to the raw position. For example, a non-goalie outside a custom lineup always
                // gets an empty label.
                if (isThisGoalie) {
                    playerPosition.setText("GK");
                } else {
                    if (position != null && !position.isEmpty() && fromCustomLineup) {
                        playerPosition.setText(position);
                    } else if (player.getPosition() != null && !player.getPosition().isEmpty() && fromCustomLineup) {
                        playerPosition.setText(player.getPosition());
                    } else {
                        playerPosition.setText("");
                    }
                }


            }


            if (playerLayout != null) {
                // The listener runs later, on tap, outside the try block. It posts only when the
                // league category is non-zero and casts context to AndroidApplication, so the
                // context passed in must be that application.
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

    public void writePlayerName(TextView nameTextView, String name) {
        if (nameTextView != null) {
            nameTextView.setText(name);
        }

    }


}
