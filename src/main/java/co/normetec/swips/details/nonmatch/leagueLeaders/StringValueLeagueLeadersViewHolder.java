/*
 * Binds one league-leader row (rank, player photo, name, team with short position and a stat
 * value) into a recycled RecyclerView row. ButterKnife looks the views up once in the constructor.
 * setTypeface and setDistortImageAndImageLevel configure the holder, and they must run before
 * bindData because bindData reads the stored image flags. Tapping the row posts a
 * StartDetailedActivityEvent on the application's Otto bus.
 */
package co.normetec.swips.details.nonmatch.leagueLeaders;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

public class StringValueLeagueLeadersViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.rank)
    TextView rank;
    @BindView(R.id.playerImage)
    CircleImageView playerImage;
    @BindView(R.id.playerName)
    TextView playerName;
    @BindView(R.id.detailedPlayerInfo)
    TextView detailedPlayerInfo;
    @BindView(R.id.playerStatNumber)
    TextView playerStatNumber;
    @BindView(R.id.divider)
    ImageView divider;

    View layoutView;

    /**
     * Image options passed unchanged to UtilFuncs.loadTeamPlayerImage; they stay false and 0
     * unless setDistortImageAndImageLevel runs before bindData.
     */
    boolean excludeImage;
    int imageUsageLevel;

    public StringValueLeagueLeadersViewHolder (View itemView){
        super(itemView);

        ButterKnife.bind(this, itemView);
        layoutView = itemView;
    }

    public void setTypeface (Typeface robotoBold, Typeface robotoRegular){
        rank.setTypeface(robotoRegular);
        playerName.setTypeface(robotoBold);
        detailedPlayerInfo.setTypeface(robotoRegular);
        playerStatNumber.setTypeface(robotoRegular);
    }

    public void setDistortImageAndImageLevel (boolean excludeImage, int imageUsageLevel){
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    /**
     * The context must be the AndroidApplication instance, because it is cast to reach the bus;
     * any other Context throws ClassCastException here.
     */
    public void bindData (final Context context, final StringValueLeagueLeaders data, boolean isThisLastElement){
        final Bus bus = ((AndroidApplication) context).getBus();

        // A negative rank shows as a blank cell instead of a number.
        if (data.getRank() < 0){
            rank.setText("");
        }else{
            rank.setText(String.valueOf(data.getRank()));
        }

        // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the same
        // height as the others.
        if (isThisLastElement) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        // Each of codes 1, 23 and 26 gets its own placeholder drawable; any other sport code makes
        // no image call at all.
        if (data.getSport() == 1){
            UtilFuncs.loadTeamPlayerImage(context, data.getPlayerImageLocation(), data.getPlayerImageCacheVersion(),
                    R.drawable.ft_player, playerImage, excludeImage, imageUsageLevel);
        }
        if (data.getSport() == 23 ){
            UtilFuncs.loadTeamPlayerImage(context, data.getPlayerImageLocation(), data.getPlayerImageCacheVersion(),
                    R.drawable.bk_player, playerImage, excludeImage, imageUsageLevel);
        }
        if (data.getSport() == 26 ){
            UtilFuncs.loadTeamPlayerImage(context, data.getPlayerImageLocation(), data.getPlayerImageCacheVersion(),
                    R.drawable.bs_player, playerImage, excludeImage, imageUsageLevel);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With league category 0 a tap posts nothing.
                if (data.getLeagueCategory() != 0) {
                    // The extra string is the sport code, with a position suffix for code 26 only.
                    // For example, sport 26 with "reliever" gives "26_pit", sport 26 with a null
                    // position gives "26_bat", and sport 1 stays "1".
                    String playerPositionInfo = String.valueOf(data.getSport());
                    if (data.getSport() == 26){
                        String playerPosition = data.getPosition();
                        if (playerPosition != null && (playerPosition.equals("starter") || playerPosition.equals("reliever"))){
                            playerPositionInfo = playerPositionInfo + "_pit";
                        }else{
                            playerPositionInfo = playerPositionInfo + "_bat";
                        }
                    }
                    bus.post(new StartDetailedActivityEvent(data.getPlayer(), 2, data.getSport(), 0, true, playerPositionInfo, data.getLeagueCategory()));
                }
            }
        });

        playerName.setText(data.getPlayerName());
        // A comma and short position are appended only when a position exists and UtilFuncs
        // returns a non-empty abbreviation; otherwise only the team name is shown.
        if (data.getPosition() != null && !UtilFuncs.twoLetterPosition(data.getSport(), data.getPosition()).equals("")){
            detailedPlayerInfo.setText(data.getTeam_mid_name() + ", " + UtilFuncs.twoLetterPosition(data.getSport(), data.getPosition()));
        }else {
            detailedPlayerInfo.setText(data.getTeam_mid_name());
        }

        // Integer-typed values go through String.valueOf; other values are handed to setText as
        // they are.
        if (data.isIntType()){
            playerStatNumber.setText(String.valueOf(data.getValue()));
        }else {
            playerStatNumber.setText(data.getValue());
        }

    }
}
