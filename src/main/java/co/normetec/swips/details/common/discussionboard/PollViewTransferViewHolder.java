/*
 * View holder for one transfer row on the discussion board: a tappable source link plus like and
 * dislike counters. bindData fills the row and attaches click listeners. Each tap posts a
 * StartAnotherActivityEvent on the application's Otto bus. A source tap uses request code 992 to
 * open InAppBrowserActivity. A like or dislike tap uses code 970 to open TransferCommentsActivity,
 * then shows the server count plus the taps made since the last bind. processSourceName turns the
 * source URL into its display label, and voteLikeOrDislike writes a count into the matching
 * TextView.
 */
package co.normetec.swips.details.common.discussionboard;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;

import java.net.URL;

public class PollViewTransferViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.transferSourceIcon)
    ImageView transferSourceIcon;
    @BindView(R.id.transferSource)
    TextView transferSource;
    @BindView(R.id.transferSourceLayout)
    RelativeLayout transferSourceLayout;
    @BindView(R.id.likeDislikeDivider)
    ImageView likeDislikeDivider;

    @BindView(R.id.likeIcon)
    ImageView likeIcon;
    @BindView(R.id.likeCount)
    TextView likeCount;
    @BindView(R.id.likeLayout)
    RelativeLayout likeLayout;
    @BindView(R.id.dislikeIcon)
    ImageView dislikeIcon;
    @BindView(R.id.dislikeCount)
    TextView dislikeCount;
    @BindView(R.id.dislikeLayout)
    RelativeLayout dislikeLayout;
    @BindView(R.id.likeDislikeLayout)
    RelativeLayout likeDislikeLayout;
    @BindView(R.id.transferDividerUp)
    ImageView transferDividerUp;
    @BindView(R.id.transferDividerDown)
    ImageView transferDividerDown;


    /**
     * Counts received in the last bindData, kept so that click handlers can add local taps to
     * them.
     */
    long numLikesFromServer;
    long numHatesFromServer;
    /**
     * Taps made since the last bindData; they are reset on every bind so that a recycled holder
     * does not carry counts over from another row.
     */
    int myNumLikes;
    int myNumHates;

    public PollViewTransferViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; those fields are null until this runs.
        ButterKnife.bind(this, itemView);
        numLikesFromServer =0;
        numHatesFromServer =0;
    }

    /**
     * Only regularTypeface is applied; the bold one is accepted but not used.
     */
    public void setTypeface(Typeface boldTypeface, Typeface regularTypeface) {
        transferSource.setTypeface(regularTypeface);

        likeCount.setTypeface(regularTypeface);
        dislikeCount.setTypeface(regularTypeface);

    }

    /**
     * The context must be the AndroidApplication instance, because each listener casts it to reach
     * the bus; any other Context throws ClassCastException when tapped. resetAll is not read.
     */
    public void bindData(final Context context, final String sourceName, long likes, long hates, boolean resetAll) {
        resetMyNumLikesAndNumHates();
        //SOURCE
        if (sourceName != null) {
            transferSourceLayout.setVisibility(View.VISIBLE);
            transferSource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The bus is looked up when the click happens, not when the row is bound.
                    Bus bus = ((AndroidApplication) context).getBus();
                    Bundle extras = new Bundle();
                    extras.putString("title", "");
                    extras.putString("source", processSourceName(context, sourceName));
                    // The unprocessed source string travels as the URL, and its processed label
                    // travels as "source".
                    extras.putString("newsUrl", sourceName);

                    bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, extras, 992));
                }
            });
            transferSource.setText(processSourceName(context, sourceName));
        } else {
            // Hiding the whole layout also hides the source text, so its old listener can no
            // longer be tapped.
            transferSourceLayout.setVisibility(View.GONE);
            transferSourceLayout.setOnClickListener(null);
        }
        //POLL
        numLikesFromServer = likes;
        // A failure while binding the like side is logged to Crashlytics instead of being thrown,
        // so the dislike side is still bound.
        try {
            if (likeLayout != null) {
                likeLayout.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: the server reports 10 likes and the user taps twice; myNumLikes
                        // becomes 2 and the counter shows 12. Both local counts are sent as
                        // extras.
                        myNumLikes = myNumLikes +1;
                        Bus bus = ((AndroidApplication) context).getBus();
                        Bundle extras = new Bundle();
                        extras.putInt("numLikes", myNumLikes);
                        extras.putInt("numHates", myNumHates);


                        bus.post(new StartAnotherActivityEvent(TransferCommentsActivity.class, extras, 970));
                        voteLikeOrDislike(true, numLikesFromServer+myNumLikes);

                    }
                });
                likeCount.setText(Long.toString(likes));
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }

        numHatesFromServer = hates;
        try {
            // Unlike likeLayout, this view has no null check; a null view is caught below and only
            // logged.
            dislikeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myNumHates = myNumHates +1;
                    Bus bus = ((AndroidApplication) context).getBus();
                    Bundle extras = new Bundle();
                    extras.putInt("numLikes", myNumLikes);
                    extras.putInt("numHates", myNumHates);


                    bus.post(new StartAnotherActivityEvent(TransferCommentsActivity.class, extras, 970));
                    voteLikeOrDislike(false, numHatesFromServer+myNumHates);
                }
            });


            dislikeCount.setText(Long.toString(hates));
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    private String processSourceName(Context context, String source) {
        String stringToReturn = null;
        try {
            stringToReturn = context.getResources().getString(R.string.WO350) + " : ";
            URL url = new URL(source);
            String host = url.getHost();
            if (host.length() >= 6 && host.substring(0, 6).equals("goo.gl")) {
                stringToReturn = context.getResources().getString(R.string.WO350);
            } else if (host.length() >= 4 && host.substring(0, 4).equals("www.")) {
                stringToReturn = stringToReturn + host.substring(4);
            } else if (host.length() >= 2 && host.substring(0, 2).equals("m.")) {
                stringToReturn = stringToReturn + host.substring(2);
            } else {
                stringToReturn = stringToReturn + host;
            }
        } catch (Exception e) {
            stringToReturn = context.getResources().getString(R.string.WO350);
        }

        return stringToReturn;
    }


    /**
     * Only updates the displayed text; the held server and tap counts are left unchanged.
     */
    public void voteLikeOrDislike(boolean isThisLike, long count){
        if(isThisLike){
            try {
                likeCount.setText(Long.toString(count));
            }catch (Exception e){
                Crashlytics.logException(e);
            }
        }else {
            try {
                dislikeCount.setText(Long.toString(count));
            }catch (Exception e){
                Crashlytics.logException(e);
            }
        }
    }

    public void resetMyNumLikesAndNumHates(){
        myNumLikes =0;
        myNumHates =0;
    }
}
