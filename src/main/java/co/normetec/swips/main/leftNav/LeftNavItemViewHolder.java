/*
 * Binds a left-nav row to either a hot event or a followed league, team or player. It picks the
 * label, the picture and the click target from the entity's fields. setDistortImageAndImageLevel
 * stores the image settings that both bind methods read, so it must run before binding for them to
 * apply; until then they are false and 0. Taps are not handled here: each builds a
 * StartDetailedActivityEvent or SpinnerViewClickEvent and posts it on the application's Otto bus.
 */
package co.normetec.swips.main.leftNav;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.HotEvent;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.main.events.SpinnerViewClickEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeftNavItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.personalPortrait)
    CircleImageView personalPortrait;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.menuName)
    AutoResizeTextView menuName;
    @BindView(R.id.itemLayout)
    RelativeLayout itemLayout;
    @BindView(R.id.openFeed)
    ImageView openRightNav;
    @BindView(R.id.openFeedLayout)
    RelativeLayout openFeedLayout;
    @BindView(R.id.imageLayout)
    RelativeLayout imageLayout;

    /**
     * Passed unchanged to the UtilFuncs image loaders, together with imageUsageLevel.
     */
    boolean excludeImage;
    int imageUsageLevel;

    public LeftNavItemViewHolder(View itemView) {
        super(itemView);

        // Fills the @BindView fields through LeftNavItemViewHolder_ViewBinding, which ButterKnife
        // finds from this class's name.
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface ( Typeface typeface ){
        menuName.setTypeface(typeface);
    }

    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    public void bindHotEventData(Context context, HotEvent hotEvent, int position) {
        // The context itself is cast, not its application context, so callers must pass the
        // AndroidApplication instance.
        Bus bus = ((AndroidApplication) context).getBus();

        // The text size is reset before the null check. A null hotEvent therefore still gets 15dp
        // text, and the rest of the row is left as it was.
        menuName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        if(hotEvent!=null) {
            // A league_id of 0 marks a single match: the row shows the match name and a fixed
            // match drawable and opens the match detail. Any other id shows the event name, loads
            // the league image and opens the league detail.
            if (hotEvent.getLeague_id() == 0) {
                menuName.setText(hotEvent.getMatch_name());
            }
            else {
                menuName.setText(hotEvent.getName());
            }

            // image usage level 2: no images
            if(imageUsageLevel == 2) {
                imageLayout.setVisibility(View.GONE);
            } else {
                imageLayout.setVisibility(View.VISIBLE);
                personalPortrait.setVisibility(View.INVISIBLE);
                icon.setVisibility(View.VISIBLE);

                if(hotEvent.getLeague_id() == 0) {
                    icon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.hotevents_match));
                }
                else {
                    UtilFuncs.loadLeagueImage(context, hotEvent.getMainImageUrl(), hotEvent.getImageCacheVersion(), icon, excludeImage, imageUsageLevel);
                }
            }

            itemLayout.setOnClickListener(v -> {
                // The test is made again at click time on the captured hotEvent. The match branch
                // sends the match id with 5 and 100 and a trailing null; the league branch sends
                // the league id with 0 and 106. Both tag the event with "hotEventPressed,"
                // followed by the hot event id.
                if (hotEvent.getLeague_id() == 0)
                        //hotmatch click 시 match detail 로 이동
                        bus.post(new StartDetailedActivityEvent(hotEvent.getMatch_id(), 5, hotEvent.getSport(), 100, true, "hotEventPressed," + hotEvent.getId(), hotEvent.getLeagueCategory(), null));
                    else
                        //hotleague click 시 league detail 로 이동
                        bus.post(new StartDetailedActivityEvent(hotEvent.getLeague_id(), 0, hotEvent.getSport(), 106, true, "hotEventPressed," + hotEvent.getId(), hotEvent.getLeagueCategory()));
                });

            openRightNav.setVisibility(View.INVISIBLE);
            // Clearing the listener stops a recycled row from still acting on the feed it was
            // bound to before.
            openFeedLayout.setOnClickListener(null);
        }
    }

    public void bindData(Context context, Info info, String playerPositionCode, String language, boolean isUserSelected, int numFeed, int totalTeam) {
        Bus bus = ((AndroidApplication) context).getBus();

        menuName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        if (info != null) {

            menuName.setText(info.getNameLocal(language));

            // image usage level 2: no images
            if(imageUsageLevel == 2) {
                imageLayout.setVisibility(View.GONE);
            } else {
                imageLayout.setVisibility(View.VISIBLE);

                // Info type 2 is drawn in the circular portrait and cast to Player. Other types
                // use the square icon, with type 1 cast to Team and type 0 to League. An info
                // whose type does not match its class fails with ClassCastException.
                if (info.getInfoType() == 2) {
                    icon.setVisibility(View.INVISIBLE);
                    personalPortrait.setVisibility(View.VISIBLE);
                    Player player = (Player)info;
                    // Sport codes 1, 23 and 26 each pass their own fallback drawable. For any
                    // other sport no loader is called.
                    if (info.getSport() == 1) {
                        UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), player.getImageCacheVersion(), R.drawable.ft_player, personalPortrait, excludeImage, imageUsageLevel);             //player 지네릭이미지
                    } else if(info.getSport() == 23){
                        UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), player.getImageCacheVersion(), R.drawable.bk_player, personalPortrait, excludeImage, imageUsageLevel);
                    } else if(info.getSport() == 26){
                        UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), player.getImageCacheVersion(), R.drawable.bs_player, personalPortrait, excludeImage, imageUsageLevel);
                    }
                } else {
                    personalPortrait.setVisibility(View.INVISIBLE);
                    icon.setVisibility(View.VISIBLE);
                    if (info.getInfoType() == 1) {
                        Team team = (Team)info;
                        if (info.getSport() == 1) {
                            UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), team.getImageCacheVersion(), R.drawable.football_img, icon, excludeImage, imageUsageLevel);         //team 지네릭이미지
                        } else if(info.getSport() == 23){
                            UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), team.getImageCacheVersion(), R.drawable.basketball_img, icon, excludeImage, imageUsageLevel);
                        } else if(info.getSport() == 26){
                            UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), team.getImageCacheVersion(), R.drawable.baseball_img, icon, excludeImage, imageUsageLevel);
                        }
                    } else if (info.getInfoType() == 0) {
                        League league = (League)info;
                        UtilFuncs.loadLeagueImage(context, info.getMainImageUrl(), league.getImageCacheVersion(), icon, excludeImage, imageUsageLevel);                                 //league 지네릭이미지
                    }
                }
            }

            itemLayout.setOnClickListener(v -> {

                    // Types 0 and 1 post identical events with 1 as the fourth argument. Every
                    // other type, players included, posts 2. playerPositionCode goes in the
                    // argument where the hot-event path puts its tag.
                    if (info.getInfoType() == 0) {

                        //leaguePressed
                        bus.post(new StartDetailedActivityEvent(info.getId(), info.getInfoType(), info.getSport(), 1, true, playerPositionCode, info.getLeagueCategory()));
                    } else if (info.getInfoType() == 1) {

                        //teamPressed
                        bus.post(new StartDetailedActivityEvent(info.getId(), info.getInfoType(), info.getSport(), 1, true, playerPositionCode, info.getLeagueCategory()));

                    } else {

                        //player Pressed
                        bus.post(new StartDetailedActivityEvent(info.getId(), info.getInfoType(), info.getSport(), 2, true, playerPositionCode, info.getLeagueCategory()));
                    }
                });

            // Only rows the user selected show the open arrow. Tapping it posts totalTeam minus
            // numFeed, so with 8 teams and 3 feeds the event carries 5.
            if (isUserSelected) {
                openRightNav.setVisibility(View.VISIBLE);
                openFeedLayout.setOnClickListener(v -> bus.post(new SpinnerViewClickEvent((totalTeam-numFeed))));
            } else {
                openRightNav.setVisibility(View.INVISIBLE);
                // Clearing the listener keeps a recycled, unselected row from firing the event of
                // the row it showed before.
                openFeedLayout.setOnClickListener(null);
            }
        }
    }

}
