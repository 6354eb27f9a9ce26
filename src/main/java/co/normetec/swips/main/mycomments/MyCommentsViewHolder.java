/*
 * Fills one reused list row from a BoardHistoryElement, branching on its type code ("ma", "tr",
 * "te"/"le"/"pl", or anything else), and attaches a click handler that posts a
 * StartAnotherActivityEvent with a Bundle to the application's Otto Bus. The adapter calls
 * setTypeface once, when it creates the holder, and calls bindData every time the row is shown.
 * createTitleForMyComments builds the coloured title for each type. Because RecyclerView reuses
 * holders, every branch sets all views and the click listener again, so nothing from an earlier
 * item is left behind.
 */
package co.normetec.swips.main.mycomments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.BoardHistoryElement;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class MyCommentsViewHolder extends RecyclerView.ViewHolder {
    Context context;

    /**
     * Filled by ButterKnife.bind in the constructor. erasedNotiText and erase are shown only for
     * deleted team, league or player board items.
     */
    @BindView(R.id.myCommentsBoardInfo) TextView myCommentsBoardInfo;
    @BindView(R.id.myCommentsDate) TextView myCommentsDate;
    @BindView(R.id.myCommentsText) TextView myCommentsText;
    @BindView(R.id.myCommentsIcon) ImageView myCommentsIcon;
    @BindView(R.id.myCommentsBg) ImageView myCommentsBg;

    @BindView(R.id.erasedNotiText) TextView erasedNotiText;
    @BindView(R.id.erase) ImageView erase;

    /**
     * Kept only so the fonts passed to setTypeface stay on the holder; the TextViews already have
     * them once setTypeface has run.
     */
    Typeface bold, regular;

    //Constructor of the viewHolder
    public MyCommentsViewHolder(View itemView) {
        // itemView must reach super first. ButterKnife.bind then fills every @BindView field, and
        // it fails if an id is missing from the inflated layout, so setTypeface and bindData can
        // use the views without null checks.
        super(itemView);

        //bind xml's ui
        ButterKnife.bind(this, itemView);
    }



    //Assign typefaces to TextViews
    public void setTypeface(Typeface bold, Typeface regular) {
        // The adapter calls this once per created holder, not per bind, so the fonts stay the same
        // when the holder is reused for other items.
        this.bold = bold;
        this.regular = regular;

        //Apply typeface
        myCommentsBoardInfo.setTypeface(bold);
        // Only the board title uses the bold face. The date, main text and erased notice all use
        // the regular face.
        myCommentsText.setTypeface(regular);
        myCommentsDate.setTypeface(regular);
        erasedNotiText.setTypeface(regular);
    }



    //bind the info to Views
    public void bindData(Context context, BoardHistoryElement boardCommentElementGet, String appLang, int position) {

        // A null element or a null type code skips all the branches below and goes to the blank
        // row at the end. The date and main text are written first and then overwritten by the
        // unknown-type branch.
        if (boardCommentElementGet != null && boardCommentElementGet.getType() != null) {
            /**
             * Date
             */
            //Convert the UTC time string to a date and format it
            myCommentsDate.setText(DateUtilFuncs.getDateToPrintInCommentsOrFeeds(DomainUtils.getDateFromUTCTimeString(boardCommentElementGet.getUt()), context, appLang, true));

            /**
             * Main Text
             */
            myCommentsText.setText(boardCommentElementGet.getText());

            /**
             * Board Info & Icon
             */
            if (boardCommentElementGet.getType().equals("ma")) {
                //Icon
                myCommentsIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.comments_icon));

                //Board Info
                myCommentsBoardInfo.setText(createTitleForMyComments(context, boardCommentElementGet));

                //Transparency for deleted comments
                myCommentsBg.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));

                //Erased Noti Text - Hide
                erasedNotiText.setVisibility(View.INVISIBLE);

                //Erase Icon - Hide
                erase.setVisibility(View.GONE);


                //Match → open the detailed activity
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler reads boardCommentElementGet as it was captured when the row
                        // was bound, so a later rebind installs a new handler rather than changing
                        // this one.
                        Bundle bundle = new Bundle();
                        // The fixed values here and in the event below (5, 108, 987) are passed on
                        // unchanged; nothing in this class reads them back.
                        bundle.putInt("infoType", 5);    //match info type

                        //for the detailed activity info passing
                        bundle.putInt("sportType", boardCommentElementGet.getSport());            //sport type
                        // The participant id travels under "infoId" as an int.
                        bundle.putInt("infoId", boardCommentElementGet.getParticipant());               //info id
                        bundle.putInt("leagueId", boardCommentElementGet.getLeague());
                        bundle.putInt("leagueCategory", boardCommentElementGet.getLeagueCategory());
                        bundle.putInt("pageNum", 108);        //page number

                        // This cast means the context given to bindData must be the
                        // AndroidApplication instance, or the click throws ClassCastException.
                        // Otto delivers the posted event to whichever subscriber handles
                        // StartAnotherActivityEvent.
                        Bus bus = ((AndroidApplication) context).getBus();
                        bus.post(new StartAnotherActivityEvent(DetailedActivity.class, bundle, 987));
                    }
                });
                //If type is transfer
            } else if (boardCommentElementGet.getType().equals("tr")) {
                //Icon
                myCommentsIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.comments_icon));

                //Board Info
                myCommentsBoardInfo.setText(createTitleForMyComments(context, boardCommentElementGet));

                //Transparency for deleted comments
                myCommentsBg.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));

                //Erased Noti Text - Hide
                erasedNotiText.setVisibility(View.INVISIBLE);

                //Erase Icon - Hide
                erase.setVisibility(View.GONE);


                //Transfers → see detail! touch event
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();

                        //for the transfer comments activity info passing
                        bundle.putInt("sport", boardCommentElementGet.getSport());
                        // This path uses the keys "sport" and "id", whereas the "ma" path uses
                        // "sportType" and "infoId" for the same getters.
                        bundle.putInt("id", boardCommentElementGet.getParticipant());
                        bundle.putInt("fromTeamId", boardCommentElementGet.getFrom_team_id());
                        bundle.putString("fromTeamName", boardCommentElementGet.getFrom_team_name());
                        bundle.putString("fromTeamImageLink", boardCommentElementGet.getFrom_team_image_link());
                        // Both team image cache levels and the player image cache level are always
                        // sent as 0.
                        bundle.putInt("fromTeamImageCacheLevel", 0);
                        bundle.putInt("toTeamId", boardCommentElementGet.getTo_team_id());
                        bundle.putString("toTeamName", boardCommentElementGet.getTo_team_name());
                        bundle.putString("toTeamImageLink", boardCommentElementGet.getTo_team_image_link());
                        bundle.putInt("toTeamImageCacheLevel", 0);
                        bundle.putInt("playerId", boardCommentElementGet.getPlayer_id());
                        // Only null falls back to getPlayer_name here, so an empty full name is
                        // still sent. The title built by createTitleForMyComments also falls back
                        // when the full name is empty.
                        if (boardCommentElementGet.getPlayer_full_name() != null) {
                            bundle.putString("playerName", boardCommentElementGet.getPlayer_full_name());
                        } else {
                            bundle.putString("playerName", boardCommentElementGet.getPlayer_name());
                        }
                        bundle.putString("playerImageLink", boardCommentElementGet.getPlayer_image_link());
                        bundle.putInt("playerImageCacheLevel", 0);

                        Bus bus = ((AndroidApplication) context).getBus();
                        bus.post(new StartAnotherActivityEvent(TransferCommentsActivity.class, bundle, 970));

                    }
                });
                //Unknown type: show a blank item
            } else if (!boardCommentElementGet.getType().equals("te") && !boardCommentElementGet.getType().equals("le") && !boardCommentElementGet.getType().equals("pl")) {
                //Icon
                myCommentsIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.comments_icon));

                //Date
                myCommentsDate.setText("");

                //Board Info
                myCommentsBoardInfo.setText("");

                //Text
                myCommentsText.setText("");

                //Transparency for deleted comments
                myCommentsBg.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                // This branch handles any type code other than ma, tr, te, le or pl. The date and
                // text written above are cleared, the deleted-state views are hidden, and
                // createTitleForMyComments is never called.
                erasedNotiText.setVisibility(View.INVISIBLE);
                erase.setVisibility(View.GONE);

                // Removing the listener stops a reused holder from keeping the click action of the
                // item it showed before.
                itemView.setOnClickListener(null);
                //Team, league or player board comments
            } else {
                // Only the "bo" board type picks its icon from the image size. Every other board
                // type uses the plain comments icon.
                if (boardCommentElementGet.getB_type() != null && boardCommentElementGet.getB_type().equals("bo")) {
                    // Width and height are Integers, so each one is null-checked before it is
                    // unboxed for the > 0 test. A row counts as having an image only when both are
                    // positive.
                    if (boardCommentElementGet.getImg_width() != null && boardCommentElementGet.getImg_width() > 0
                            && boardCommentElementGet.getImg_height() != null && boardCommentElementGet.getImg_height() > 0) {
                        myCommentsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.se09_img));

                        // The text set above is replaced only when it is non-null and blank after
                        // trim. For example, "  " becomes "( Image )", while null or "hi" is left
                        // as it is.
                        if (boardCommentElementGet.getText() != null && boardCommentElementGet.getText().trim().isEmpty()) {
                            myCommentsText.setText("( Image )");
                        }
                    } else {
                        myCommentsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.community_icon));
                    }
                } else {
                    //Icon
                    myCommentsIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.comments_icon));
                }

                //Board Info
                myCommentsBoardInfo.setText(createTitleForMyComments(context, boardCommentElementGet));


                // The item counts as deleted when either r_del or del is non-null and non-zero. It
                // then gets a dark overlay, the notice and the erase icon instead of the normal
                // click action.
                if ((boardCommentElementGet.getR_del() != null && boardCommentElementGet.getR_del() != 0) || (boardCommentElementGet.getDel() != null && boardCommentElementGet.getDel() != 0)) {
                    //Transparency for deleted comments
                    myCommentsBg.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.opacityBlack70));

                    //Erased Noti Text - Show
                    erasedNotiText.setVisibility(View.VISIBLE);

                    // r_del wins over del. With r_del=1 and del=1 the FS057 text is shown; with
                    // r_del=0 and del=2 the FS058 text is shown. A "*" is always put in front.
                    if (boardCommentElementGet.getR_del() != null && boardCommentElementGet.getR_del() != 0) {
                        erasedNotiText.setText("*" + context.getResources().getString(R.string.FS057));
                    } else {
                        erasedNotiText.setText("*" + context.getResources().getString(R.string.FS058));
                    }


                    //Erase Icon - Show
                    erase.setVisibility(View.VISIBLE);
                    // This listener is never removed in the other branches. Those branches set
                    // erase to GONE, so it cannot be clicked there.
                    erase.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bus bus = ((AndroidApplication) context).getBus();
                            Bundle bundle = new Bundle();
                            bundle.putString("infoType", boardCommentElementGet.getType());
                            bundle.putInt("infoId", boardCommentElementGet.getParticipant());
                            // This is the adapter position at bind time, captured in the closure.
                            // It is not read again when the click happens.
                            bundle.putInt("index", position);
                            bundle.putInt("action", 200);
                            bundle.putInt("rootId", boardCommentElementGet.getRoot_id());
                            bundle.putInt("id", boardCommentElementGet.getId());
                            bundle.putString("boardType", boardCommentElementGet.getB_type());

                            bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, bundle, 960));
                        }
                    });
                    // While an item is deleted, the row itself does nothing on click; only the
                    // erase icon acts.
                    itemView.setOnClickListener(null);
                } else {
                    //Transparency for deleted comments
                    myCommentsBg.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));

                    //Erased Noti Text - Hide
                    erasedNotiText.setVisibility(View.INVISIBLE);

                    //Erase Icon - Hide
                    erase.setVisibility(View.GONE);


                    // Non-deleted team, league and player items open ViewThreadActivity with the
                    // type both as an int (getTypeInInt) and as the raw string.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("infoType", boardCommentElementGet.getTypeInInt());
                            // Here "infoId" is a String made from the participant id, while the
                            // "ma" and erase paths put an int under the same key.
                            bundle.putString("infoId", Integer.toString(boardCommentElementGet.getParticipant()));  //int to string
                            // A "bo" item points at its own id; any other board type points at its
                            // root_id. For example, id=42 and root_id=7 give post_id 42 for "bo"
                            // and 7 otherwise.
                            if (boardCommentElementGet.getB_type() != null && boardCommentElementGet.getB_type().equals("bo")) {
                                bundle.putInt("post_id", boardCommentElementGet.getId());
                            } else {
                                bundle.putInt("post_id", boardCommentElementGet.getRoot_id());
                            }
                            bundle.putString("infoTypeString", boardCommentElementGet.getType());

                            Bus bus = ((AndroidApplication) context).getBus();
                            bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, bundle, 962));
                        }
                    });
                }
            }
        } else {
            /**
             * Blank Thing
             */
            //Icon
            myCommentsIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.comments_icon));

            //Date
            myCommentsDate.setText("");

            //Board Info
            myCommentsBoardInfo.setText("");

            //Text
            myCommentsText.setText("");


            //Transparency for deleted comments
            myCommentsBg.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));

            //Erased Noti Text - Hide
            erasedNotiText.setVisibility(View.INVISIBLE);

            //Erase Icon - Hide
            erase.setVisibility(View.GONE);


            // This blank row clears the same views the unknown-type branch clears, so a reused
            // holder shows nothing from its earlier item.
            itemView.setOnClickListener(null);
        }
    }


    //Return a SpannableString according to the details in BoardHistoryElement object.
    private SpannableString createTitleForMyComments(Context context, BoardHistoryElement boardHistoryElement) {
        // Builds "[ tag ]" followed by three spaces and the details, and colours only the tag
        // part. The colour depends on the type code.
        SpannableString spannableString;
        String tag;
        String details;

        // A null element or null type gives an empty SpannableString instead of throwing.
        if (boardHistoryElement != null && boardHistoryElement.getType() != null) {
            switch (boardHistoryElement.getType()) {
                case "ma":
                    //tag
                    tag = "[ " + context.getResources().getString(R.string.WO328) + " ]";

                    //details
                    if (boardHistoryElement.getSport() == 1) {
                        // Sport 1 puts the from-team first and every other sport puts the to-team
                        // first. For example, from "A" and to "B" give "A  vs  B" for sport 1 and
                        // "B  vs  A" otherwise.
                        details = "   " + boardHistoryElement.getFrom_team_name() + "  vs  " + boardHistoryElement.getTo_team_name();
                    } else {
                        details = "   " + boardHistoryElement.getTo_team_name() + "  vs  " + boardHistoryElement.getFrom_team_name();
                    }

                    //Set span
                    spannableString = new SpannableString(tag + details);
                    // The span covers 0 to tag.length(). For example, a resource string "X" gives
                    // the tag "[ X ]" of length 5, so only characters 0–4 are coloured and the
                    // details keep the default colour.
                    spannableString.setSpan(new ForegroundColorSpan(Color.rgb(234, 85, 69)), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                case "tr":
                    //tag
                    tag = "[ " + context.getResources().getString(R.string.WO343) + " ]";

                    //details
                    if (boardHistoryElement.getPlayer_full_name() != null && !boardHistoryElement.getPlayer_full_name().isEmpty()) {
                        // The full name is used only when it is non-null and non-empty; otherwise
                        // getPlayer_name is used, whatever its value.
                        details = "   " + boardHistoryElement.getPlayer_full_name() + "  >>>>  " + boardHistoryElement.getTo_team_name();
                    } else {
                        details = "   " + boardHistoryElement.getPlayer_name() + "  >>>>  " + boardHistoryElement.getTo_team_name();
                    }

                    //Set span
                    spannableString = new SpannableString(tag + details);
                    spannableString.setSpan(new ForegroundColorSpan(Color.rgb(107, 164, 241)), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;

                // te, le, pl and any other code share this title. From bindData only te, le and pl
                // ever reach it, because the unknown-type branch never calls this method.
                case "te":
                case "le":
                case "pl":
                default:
                    //tag
                    tag = "[ " + context.getResources().getString(R.string.WO365) + " ]";

                    //details
                    details = "   " + boardHistoryElement.getParticipant_name();

                    //Set span
                    spannableString = new SpannableString(tag + details);
                    // The coloured range again ends at tag.length(), so the participant name keeps
                    // the default colour.
                    spannableString.setSpan(new ForegroundColorSpan(Color.rgb(214, 24, 72)), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        } else {
            spannableString = new SpannableString("");
        }

        // The result is always non-null, so bindData can pass it straight to setText.
        return spannableString;
    }
}
