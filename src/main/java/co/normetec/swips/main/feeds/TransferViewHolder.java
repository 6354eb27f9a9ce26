/*
 * Fills one transfer row of a feed list from a Transfer and wires its two taps. The constructor
 * has ButterKnife fill the annotated view fields, setTypeface applies a bold and a regular font,
 * and bindData sets texts, colours, images and visibility for each transfer. bindData picks either
 * a text-only layout or an image layout, then styles the status from the transfer type. The source
 * icon and the whole row each get a listener that posts a StartAnotherActivityEvent on the
 * application's Otto bus, carrying a Bundle for the in-app browser or the comments screen. Because
 * those listeners cast the context to AndroidApplication, the context passed to bindData must be
 * that application object.
 */
package co.normetec.swips.main.feeds;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransferViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.marginTop)
    LinearLayout marginTop;

    @BindView(R.id.transferLayout)
    LinearLayout transferLayout;

    @BindView(R.id.transferHeader)
    RelativeLayout transferHeader;

    @BindView(R.id.transferIcon)
    ImageView transferIcon;

    @BindView(R.id.transferStatus)
    TextView transferStatus;

    @BindView(R.id.transferText)
    TextView transferText;

    @BindView(R.id.dateDotOrange5p)
    CircleImageView dateDotOrange5p;

    @BindView(R.id.transferDate)
    TextView transferDate;

    @BindView(R.id.transferPlayerPortrait)
    CircleImageView transferPlayerPortrait;

    @BindView(R.id.transferPlayerPosition)
    TextView transferPlayerPosition;

    @BindView(R.id.transferPlayerPositionTextOnly)
    TextView transferPlayerPositionTextOnly;

    @BindView(R.id.transferPlayerImageLayout)
    RelativeLayout transferPlayerImageLayout;

    @BindView(R.id.transferPlayerName)
    TextView transferPlayerName;

    /**
     * The field is named transferLink, but it is bound to the view with id transferSource.
     */
    @BindView(R.id.transferSource)
    ImageView transferLink;

    @BindView(R.id.transferPlayerDividerLeft)
    ImageView transferPlayerDividerLeft;

    @BindView(R.id.transferPlayerDividerRight)
    ImageView transferPlayerDividerRight;

    @BindView(R.id.transferChat)
    ImageView transferChat;

    @BindView(R.id.transferPlayerLayout)
    LinearLayout transferPlayerLayout;

    @BindView(R.id.transferFromTeamImage)
    ImageView transferFromTeamImage;

    @BindView(R.id.transferToTeamImage)
    ImageView transferToTeamImage;

    @BindView(R.id.transferFromTeamName)
    TextView transferFromTeamName;

    @BindView(R.id.transferToTeamName)
    TextView transferToTeamName;

    @BindView(R.id.transferTeamLayout)
    RelativeLayout transferTeamLayout;

    String leagueFullName;
    String rightTeamNameInString;
    String leftTeamNameInString;

    @BindView(R.id.dotOrange1dp)
    ImageView dotOrange1dp;

    @BindView(R.id.dividingLine)
    ImageView dividingLine;

    @BindView(R.id.transferArrowBetweenTeams)
    ImageView transferArrowBetweenTeams;

    /**
     * ButterKnife.bind must run here, before setTypeface or bindData, because every annotated view
     * field stays null until it does.
     */
    public TransferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Called apart from bindData, so the fonts stay on the views across rebinds; bindData never
     * resets them.
     */
    public void setTypeface(Typeface boldTypeface, Typeface regularTypeface) {
        transferStatus.setTypeface(boldTypeface);
        transferText.setTypeface(boldTypeface);
        transferDate.setTypeface(regularTypeface);
        transferPlayerPosition.setTypeface(boldTypeface);
        transferPlayerPositionTextOnly.setTypeface(boldTypeface);
        transferPlayerName.setTypeface(regularTypeface);
        transferFromTeamName.setTypeface(regularTypeface);
        transferToTeamName.setTypeface(regularTypeface);
    }

    /**
     * Rows are recycled, so each branch below sets both the shown and the hidden state of its
     * views. That way nothing from a previous transfer survives a rebind. imageUsageLevel 2
     * selects the text-only layout, excludeImage is only passed on to the image loader, and
     * removeMarginTop hides the top spacer.
     */
    public void bindData (final Context context, final Transfer transfer, final String appLang, String country, final int sportType, int imageUsageLevel, boolean excludeImage, boolean removeMarginTop){

        try {

            // Text-only layout: the portrait block and both team logos are hidden, and the
            // position shows as plain text. Team names grow to 13dp from the 11dp used in the
            // image layout.
            if (imageUsageLevel == 2) {
                transferPlayerPositionTextOnly.setVisibility(View.VISIBLE);
                transferPlayerImageLayout.setVisibility(View.GONE);
                transferFromTeamImage.setVisibility(View.GONE);
                transferToTeamImage.setVisibility(View.GONE);

                transferFromTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                transferToTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                transferPlayerPositionTextOnly.setVisibility(View.GONE);
                transferPlayerImageLayout.setVisibility(View.VISIBLE);
                transferFromTeamImage.setVisibility(View.VISIBLE);
                transferToTeamImage.setVisibility(View.VISIBLE);

                transferFromTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                transferToTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

                // 26 = baseball, 23 = basketball, otherwise football
                int teamLogoDefault;
                // Example: sportType 26 gives baseball_img and bs_player, and 23 gives the
                // basketball pair. Any other value, 0 included, falls through to the football
                // drawables.
                if (sportType == 26) {
                    teamLogoDefault = R.drawable.baseball_img;
                } else if (sportType == 23) {
                    teamLogoDefault = R.drawable.basketball_img;
                } else {
                    teamLogoDefault = R.drawable.football_img;
                }

                int playerLogoDefault;
                if (sportType == 26) {
                    playerLogoDefault = R.drawable.bs_player;
                } else if (sportType == 23) {
                    playerLogoDefault = R.drawable.bk_player;
                } else {
                    playerLogoDefault = R.drawable.ft_player;
                }


                // Each image loader call gets its link, its cache level and the sport-specific
                // default drawable chosen above. All three calls also get excludeImage and
                // imageUsageLevel.
                if (transferFromTeamImage != null) {
                    UtilFuncs.loadTeamPlayerImage(context, transfer.getFrom_team_image_link(), transfer.getFrom_team_image_cache_level(), teamLogoDefault, transferFromTeamImage, excludeImage, imageUsageLevel);
                }
                if (transferToTeamImage != null) {
                    UtilFuncs.loadTeamPlayerImage(context, transfer.getTo_team_image_link(), transfer.getTo_team_image_cache_level(), teamLogoDefault, transferToTeamImage, excludeImage, imageUsageLevel);
                }
                if (transferPlayerPortrait != null) {
                    UtilFuncs.loadTeamPlayerImage(context, transfer.getPlayer_image_link(), transfer.getPlayer_image_cache_level(), playerLogoDefault, transferPlayerPortrait, excludeImage, imageUsageLevel);
                }
            }


            // Only an is_loan of exactly 0 picks the first string. The row click below sends
            // MoveType 1 only when is_loan equals 1, so a value such as 2 shows the second string
            // here but sends MoveType 0.
            if (transfer.getIs_loan() == 0){
                transferText.setText(context.getResources().getString(R.string.WO343));
            }else{
                transferText.setText(context.getResources().getString(R.string.WO346));
            }

            // The comparisons check for null first, so a missing type is styled like an unknown
            // one. Only "official" gets orange text, an orange dot and the official arrow.
            // "agreed", "bid", null and any other value share the grey colour and the rumour arrow
            // and differ only in the status string.
            String type = transfer.getType();
            if (type != null && type.equals("official")){
                transferStatus.setText(context.getResources().getString(R.string.WO345));
                transferStatus.setTextColor(UtilFuncs.getColorFromContext(context ,R.color.normetec_orange));

                transferArrowBetweenTeams.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.fe_transfer_official));
                dotOrange1dp.setBackgroundColor(UtilFuncs.getColorFromContext(context ,R.color.normetec_orange));
            }else {
                if (type != null && type.equals("agreed")){
                    transferStatus.setText(context.getResources().getString(R.string.WO383));
                } else if (type != null && type.equals("bid")){
                    transferStatus.setText(context.getResources().getString(R.string.WO382));
                } else {
                    transferStatus.setText(context.getResources().getString(R.string.WO344));
                }
                transferStatus.setTextColor(UtilFuncs.getColorFromContext(context ,R.color.normetec_grey_text));
                transferArrowBetweenTeams.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.fe_transfer_rumor));
                dotOrange1dp.setBackgroundColor(UtilFuncs.getColorFromContext(context ,R.color.normetec_grey_text));
            }

            transferFromTeamName.setText(transfer.getFrom_team_name());
            transferToTeamName.setText(transfer.getTo_team_name());

            // The row shows either the full name or the mid name, but the row click always sends
            // the full name.
            if (transfer.isUseFullName()){
                transferPlayerName.setText(transfer.getPlayer_name());
            }
            else {
                transferPlayerName.setText(transfer.getPlayer_mid_name());
            }
            // Both position views get the text because which one is visible depends on
            // imageUsageLevel.
            transferPlayerPosition.setText(transfer.getPosition());
            transferPlayerPositionTextOnly.setText(transfer.getPosition());

            // The creation timestamp is formatted for the feed in the app language.
            String date = DateUtilFuncs.getDateToPrintInFeeds(transfer.getCreate_tmp(), context, appLang);
            transferDate.setText(date);

            // A source that is non-null and non-empty shows the link icon and both dividers.
            // Otherwise all three are hidden and the listener is cleared, so a recycled row cannot
            // open the previous transfer's source.
            if (transfer.getSource() != null && !transfer.getSource().isEmpty()) {

                if (transferLink != null){
                    transferLink.setVisibility(View.VISIBLE);
                    transferPlayerDividerLeft.setVisibility(View.VISIBLE);
                    transferPlayerDividerRight.setVisibility(View.VISIBLE);
                    transferLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The Bundle carries the source URL and the transfer id. The bus
                            // subscriber, not this class, starts InAppBrowserActivity.
                            Bus bus = ((AndroidApplication) context).getBus();
                            Bundle extra = new Bundle();
                            extra.putString("newsUrl", transfer.getSource());
                            extra.putInt("infoType", 8);
                            extra.putInt("val_int", transfer.getId());

                            bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, extra, 992));
                        }
                    });
                }
            }
            else {

                if (transferLink != null){
                    transferLink.setOnClickListener(null);
                    transferLink.setVisibility(View.GONE);
                    transferPlayerDividerLeft.setVisibility(View.GONE);
                    transferPlayerDividerRight.setVisibility(View.GONE);
                }
            }

            // This is set on every bind, replacing the listener from the row's previous transfer.
            // The values it sends are read from the transfer when tapped, not at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bus bus = ((AndroidApplication) context).getBus();
                    Bundle data = new Bundle();

                    data.putInt("id", transfer.getId());
                    data.putInt("sport", sportType);

                    // A null type keeps the default of 1, the same value an unrecognised type gets
                    // in the else branch.
                    int newsStatus = 1; //default value

                    if (transfer.getType() != null) {

                        if (transfer.getType().equals("official")) { //newsStatus 0 = official
                            newsStatus = 0;
                        } else if (transfer.getType().equals("agreed")) { //newsStatus 2 = agreed
                            newsStatus = 2;
                        } else if (transfer.getType().equals("bid")) { //newsStatus 3 = bid
                            newsStatus = 3;
                        } else {
                            newsStatus = 1;
                        }
                    }
                    // The contract date and the fee are turned into display strings for appLang at
                    // tap time. They are sent as strings rather than as raw numbers.
                    data.putString("contract_dt", UtilFuncs.datesToShowInTransfer(context, transfer.getContract_dt(),  transfer.getContract_info(), appLang));
                    data.putString("fee", UtilFuncs.adjustTransferMoneyToLocalUnits(context, appLang, transfer.getFee(), transfer.getFee_currency(), transfer.getFee_info()));
                    data.putInt("NewsStatus", newsStatus);
                    data.putInt("MoveType", transfer.getIs_loan()==1?1:0);
                    data.putInt("fromTeamId", transfer.getFrom_team_id());
                    data.putString("fromTeamName", transfer.getFrom_team_name());
                    data.putString("fromTeamImageLink", transfer.getFrom_team_image_link());
                    // All three image cache levels are sent as 0, whatever the transfer holds,
                    // while the bind above uses the transfer's own levels.
                    data.putInt("fromTeamImageCacheLevel", 0);
                    data.putInt("toTeamId", transfer.getTo_team_id());
                    data.putString("toTeamName", transfer.getTo_team_name());
                    data.putString("toTeamImageLink", transfer.getTo_team_image_link());
                    data.putInt("toTeamImageCacheLevel", 0);
                    data.putInt("playerId", transfer.getPlayer_id());
                    data.putString("playerName", transfer.getPlayer_name());
                    data.putString("playerImageLink", transfer.getPlayer_image_link());
                    data.putString("playerPosition", transfer.getPosition());
                    data.putInt("playerImageCacheLevel", 0);
                    data.putString("newsUrl", transfer.getSource());

                    bus.post(new StartAnotherActivityEvent(TransferCommentsActivity.class, data, 970));
                }
            });

            // Both states are set so that a recycled row that had its margin hidden gets it back.
            if(removeMarginTop){
               marginTop.setVisibility(View.GONE);
            }else{
                marginTop.setVisibility(View.VISIBLE);
            }


        } catch (Exception ex) {

        }
    }
}
