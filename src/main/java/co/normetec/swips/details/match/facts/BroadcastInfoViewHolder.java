/*
 * Holds one info row of the broadcast list, and the adapter fills it in one of two ways.
 * bindBroadcastVideoData shows a TV icon with the broadcast text and hides the link.
 * bindLiveVideoData shows a web icon with the video's source and a "LINK" text whose click posts
 * an event on the application's Otto bus to open the in-app browser. Holders are recycled between
 * both kinds of row, so each bind sets the link's visibility explicitly.
 */
package co.normetec.swips.details.match.facts;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class BroadcastInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.broadcastInfoText) TextView broadcastInfoText;
    @BindView(R.id.broadcastInfoIcon) ImageView broadcastInfoIcon;
    @BindView(R.id.gotoBroadcastInfo) TextView gotoBroadcastInfoText;

    public BroadcastInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setTypeface(Typeface regular){
        broadcastInfoText.setTypeface(regular);
        gotoBroadcastInfoText.setTypeface(regular);
    }

    /**
     * The context must be the AndroidApplication instance, because the click handler casts it to
     * get the bus and the cast throws ClassCastException for any other context.
     */
    public void bindLiveVideoData(final Context context, final Video liveVideo){

        broadcastInfoIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02_broadcast_web));

        broadcastInfoText.setText(liveVideo.getSource());

        // A recycled holder may have had the link hidden by bindBroadcastVideoData, so it is made
        // visible again here.
        gotoBroadcastInfoText.setVisibility(View.VISIBLE);
        gotoBroadcastInfoText.setText("LINK");
        gotoBroadcastInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bus bus = ((AndroidApplication) context).getBus();

                // The browser activity receives the video id as a string under "videoId" and the
                // video's link under "newsUrl". The 971 is passed unchanged inside the
                // StartAnotherActivityEvent.
                Bundle arguments = new Bundle();
                arguments.putString("videoId", String.valueOf(liveVideo.getId()));
                arguments.putString("newsUrl", liveVideo.getLink());

                bus.post(new StartAnotherActivityEvent(InAppBrowserActivity.class, arguments, 971));
            }
        });
    }

    public void bindBroadcastVideoData(final Context context, final String broadcast){
        broadcastInfoIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02_broadcast_tv));

        broadcastInfoText.setText(broadcast);

        // The click listener from an earlier live-video bind stays attached, but the hidden view
        // cannot be tapped.
        gotoBroadcastInfoText.setVisibility(View.GONE);
    }

}
