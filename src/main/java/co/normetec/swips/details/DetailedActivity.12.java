package co.normetec.swips.details;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.details.match.lineup.MatchLineupFootballFragment;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;
import co.normetec.swips.main.LoadMoreDataEvent;
import co.normetec.swips.main.events.CreatePopupEvent;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Subscribe;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    public int infoId;
    public int infoType;
    public int infoSportType;

    public String category_cd;
    public int leagueCategory;
    public Match match;

    @BindView(R.id.entireLayout) CoordinatorLayout entireLayout;
    @BindView(R.id.detailedActivityViewPager) MyViewPager detailedActivityViewPager;

    public Player player;
    public String appLang;

    @Inject Context context;
    @Inject @Named("RobotoRegular") Typeface robotoRegular;
    @Inject SharedPreferences pref;

    private ViewGroup rootLayout;
    TextView leftTeamName, rightTeamName, leftTeamScoreView, rightTeamScoreView;
    String status_type;
    int forumFragmentIndex, matchLineupFragmentIndex, scheduleFragmentIndex, videosFragmentIndex, newsFragmentIndex, transferFragmentIndex, personalStatFragmentIndex;
    Fragment[] myFragments;
    Bitmap matchTeam1ImageBitmapForSharing, matchTeam2ImageBitmapForSharing;
    RelativeLayout choice_official_layout, choice_agreed_layout, choice_bid_layout, choice_rumor_layout;
    TextView choiceOfficial, choiceAgreed, choiceBid, choiceRumor;
    ImageView choiceOfficialButton, choiceAgreedButton, choiceBidButton, choiceRumorButton;
    boolean isChoiceOfficialShowing, isChoiceAgreedShowing, isChoiceBidShowing, isChoiceRumorShowing, isFilterOpen;

    String locale;
    PopupWindow videoWarningPopupWindow;

    String id;

    @Subscribe
    public void loadMoreData(LoadMoreDataEvent loadMoreDataEvent) {
        Bundle loadMoreDataEventBundle = loadMoreDataEvent.getBundle();
        int spinnerIndex = loadMoreDataEventBundle.getInt("spinner", 0);
        int fetchUpOrDown = loadMoreDataEventBundle.getInt("callType", 0);

        // The negative spinner codes pick the target list: -1 scores, -2 news, -3 videos, -4 saved
        // comments. A missing "spinner" reads as 0 and does nothing. Each case runs only if its
        // fragment is ready.
        if(spinnerIndex == -1 && isScoresFragmentReady()) {
            // callType -1 loads older data and 1 loads newer data. Any other value, including the
            // missing-key default 0, is ignored. The matching "done" flag is cleared before the
            // load starts.
            if(fetchUpOrDown == -1) {
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).setEndableListenerFetchUpDone(false);
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).loadMorePastData();
            } else if(fetchUpOrDown == 1) {
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).setEndableListenerFetchDownDone(false);
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).loadMoreFutureData();
            }
        } else if(spinnerIndex == -2 && isNewsFragmentReady()) {
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).fetchMoreData();
        } else if(spinnerIndex == -3 && isVideoFragmentReady()) {
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).fetchMoreData();
        } else if (spinnerIndex == -4) {
            // Unlike the other cases, this one has no readiness check.
            showSavedCommentsOrDownloadMore(false, 0, "b", null);
        }
    }

    @Subscribe
    public void startAnotherActivityCalled(final StartAnotherActivityEvent startAnotherActivityEvent) {
        Intent startAnotherActivityIntent = new Intent(this, startAnotherActivityEvent.getClass1());
        final Bundle bundle = startAnotherActivityEvent.getBundle();

        // An event with request code 0 starts nothing.
        if(startAnotherActivityEvent.getRequestCode() != 0) {
            // 983 shares to Facebook and 984 through shareBitmap. This only works on a player page
            // (infoType 2), and any failure is dropped without a log.
            if (startAnotherActivityEvent.getRequestCode() == 983 || startAnotherActivityEvent.getRequestCode() == 984) {  //Recent Stat of player is to be shared
                if (infoType == 2) {
                    try {
                        PersonalStatsFragment personalStatsFragment = ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]);
                        Bitmap bmp;

                        // With no player image, the stat bitmap is built with a null image instead
                        // of being skipped.
                        if(getPlayerImageBitmapListForSharing()==null || getPlayerImageBitmapListForSharing().size()==0) {
                            bmp = personalStatsFragment.createRecentStatBitmap(null, player.getNameLocal(appLang));
                        } else
                            bmp = personalStatsFragment.createRecentStatBitmap(getPlayerImageBitmapListForSharing().get(0), player.getNameLocal(appLang));

                        if (bmp != null) {
                            if (startAnotherActivityEvent.getRequestCode() == 983) {
                                shareFacebook(null, bmp, 2, player.getId(), "P2", appLang);
                            } else {
                                shareBitmap(context, bmp, 2, player.getId(), "P2", appLang);
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
            } else if (startAnotherActivityEvent.getRequestCode() == 981 || startAnotherActivityEvent.getRequestCode() == 982) {    //Personal season stat of player is to be shared
                if (infoType == 2) {
                    try {
                        PersonalStatsFragment personalStatsFragment = ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]);
                        Bitmap bmp;

                        if(getPlayerImageBitmapListForSharing()==null || getPlayerImageBitmapListForSharing().size()==0) {
                            bmp = personalStatsFragment.createSeasonStatBitmap(null, player.getNameLocal(appLang));
                        } else
                            bmp = personalStatsFragment.createSeasonStatBitmap(getPlayerImageBitmapListForSharing().get(0), player.getNameLocal(appLang));

                        if (bmp != null) {
                            if (startAnotherActivityEvent.getRequestCode() == 981) {
                                shareFacebook(null, bmp, 2, player.getId(), "P1", appLang);
                            } else {
                                shareBitmap(context, bmp, 2, player.getId(), "P1", appLang);
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
            } else if (startAnotherActivityEvent.getRequestCode() == 979 || startAnotherActivityEvent.getRequestCode() == 980) {
                // Lineup sharing needs a match page (infoType 5): 979 shares to Facebook, 980
                // through shareBitmap. Failures are logged.
                if (infoType == 5) {
                    try {
                        MatchLineupFootballFragment lineupFootballFragment = ((MatchLineupFootballFragment) myFragments[matchLineupFragmentIndex]);
                        Bitmap bmp = lineupFootballFragment.createStartingLineupBitmap(matchTeam1ImageBitmapForSharing, matchTeam2ImageBitmapForSharing);

                        if (bmp != null) {

                            if (startAnotherActivityEvent.getRequestCode() == 979) {
                                shareFacebook(null, bmp, 5, match.getId(), "M1", appLang);
                            } else
                                shareBitmap(context, bmp, 5, match.getId(), "M1", appLang);
                        }
                    } catch (Exception e) {
                        Timber.e(e.toString());
                    }
                }
            } else if (startAnotherActivityEvent.getRequestCode() == 967) {
                String url = startAnotherActivityEvent.getBundle().getString("link");

                normetecAdClicked(url);
            } else if (startAnotherActivityEvent.getRequestCode() == 993 || startAnotherActivityEvent.getRequestCode() == 987 || (startAnotherActivityEvent.getRequestCode() == 992 && startAnotherActivityEvent.getBundle().getInt("infoType", 4)==4)) {  //show a warning popup before opening the video link
                View popupWindowView = createVideoWarningPopupView(context, bundle.getString("newsUrl"));
                videoWarningPopupWindow = new PopupWindow(popupWindowView);
                videoWarningPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                videoWarningPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                videoWarningPopupWindow.setOutsideTouchable(false);
                videoWarningPopupWindow.setBackgroundDrawable(null);
                videoWarningPopupWindow.showAtLocation(entireLayout, Gravity.CENTER, 0, 0);

                RelativeLayout popupVideoWarningButton = (RelativeLayout) popupWindowView.findViewById(R.id.popup_video_warning_button);
                popupVideoWarningButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These extras are written into the event's own bundle when the button is
                        // clicked, so "prev" and the ad params are the values current at that
                        // moment.
                        bundle.putString("prev", pref.getString("prev", ""));
                        bundle.putString("userId", id);
                        bundle.putString("ad", adParamsInString());

                        videoWarningPopupWindow.dismiss();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(bundle.getString("newsUrl")));
                        try {
                            // The link opens only if some activity can handle it. That avoids the
                            // exception startActivityForResult throws when nothing matches, and
                            // the videos event is sent only in that case. Other failures go to
                            // Crashlytics.
                            List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);
                            if (list.size() > 0) {
                                sendVideosEvent(String.valueOf(bundle.getInt("idOfRelatedEntity", 0)), bundle.getInt("infoTypeOfRelatedEntity", -5), String.valueOf(bundle.getInt("content_id", 0)), bundle.getString("create_tmp", ""), bundle.getString("source", ""), "0", bundle.getString("prev", ""), bundle.getString("userId", "0"), adParamsInString());
                                startActivityForResult(browserIntent, startAnotherActivityEvent.getRequestCode());
                            }
                        } catch (Exception ex) {
                            Crashlytics.logException(ex);
                        }
                    }
                });

                // Tapping anywhere outside the warning button closes the popup without opening the
                // link.
                RelativeLayout restOfVideoWarningLayout = (RelativeLayout) popupWindowView.findViewById(R.id.restOfVideoWarningLayout);
                restOfVideoWarningLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoWarningPopupWindow.dismiss();
                    }
                });


            }
            else if (startAnotherActivityEvent.getRequestCode() == 971) {  //if this intent request is to start external browser
                // Code 971 opens the link directly, with no warning popup and no handler check.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(bundle.getString("newsUrl")));
                startActivityForResult(browserIntent, startAnotherActivityEvent.getRequestCode());
            } else {
                if (startAnotherActivityEvent.getRequestCode() == 994) {
                    // Without both team names the match forum is not opened.
                    if (leftTeamName.getText() == null || rightTeamName.getText() == null)
                        return;

                    startAnotherActivityIntent.putExtra("infoId", infoId);
                    startAnotherActivityIntent.putExtra("infoType", infoType);
                    startAnotherActivityIntent.putExtra("sportType", infoSportType);
                    startAnotherActivityIntent.putExtra("category_cd", category_cd);
                    startAnotherActivityIntent.putExtra("leagueCategory", leagueCategory);
                    startAnotherActivityIntent.putExtra("pageNum", forumFragmentIndex);

                    bundle.putString("status_type", status_type);

                    // For sport type 1 the left views hold team 1. For other sport types the left
                    // views hold team 2, so the keys are swapped to keep team1/team2 meaning the
                    // same teams for the started activity.
                    if (infoSportType == 1) {
                        bundle.putInt("team1Score", UtilFuncs.parseIntReturn0IfFailed(leftTeamScoreView.getText().toString()));
                        bundle.putInt("team2Score", UtilFuncs.parseIntReturn0IfFailed(rightTeamScoreView.getText().toString()));

                        bundle.putString("team1Name", leftTeamName.getText().toString());
                        bundle.putString("team2Name", rightTeamName.getText().toString());
                    } else {
                        bundle.putInt("team2Score", UtilFuncs.parseIntReturn0IfFailed(leftTeamScoreView.getText().toString()));
                        bundle.putInt("team1Score", UtilFuncs.parseIntReturn0IfFailed(rightTeamScoreView.getText().toString()));

                        bundle.putString("team2Name", leftTeamName.getText().toString());
                        bundle.putString("team1Name", rightTeamName.getText().toString());
                    }
                } else if(startAnotherActivityEvent.getRequestCode() == 992 && startAnotherActivityEvent.getBundle().getInt("infoType", 3) == 8) {
                    bundle.putString("locale", locale);
                }

                // The ad params must be serialized before the viewed-ads list is cleared, or the
                // bundle would carry an empty record.
                bundle.putString("ad", adParamsInString());
                getAdsViewed().clear();

                startAnotherActivityIntent.putExtras(bundle);
                startActivityForResult(startAnotherActivityIntent, startAnotherActivityEvent.getRequestCode());
            }
        }
    }


    @Subscribe
    public void createPopupEvent(CreatePopupEvent createPopupEvent) {
        createFilterCheckBoxesPopup();
    }


    public void createFilterCheckBoxesPopup() {
        try {
            int currentPageNumber = detailedActivityViewPager.getCurrentItem();
            int infoType;

            // Only the transfer page has a filter, and any other page returns with no popup. The
            // local infoType hides the field of the same name.
            if (currentPageNumber == transferFragmentIndex) {
                infoType = 8;
            } else {
                return;
            }

            populateFilterCheckBoxes(infoType);
        } catch (NullPointerException ne) {
            Timber.e(ne.toString());
        }
    }

    public void populateFilterCheckBoxes(final int infoType) {
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_activity_detail_transfer_filter, null, false);

        RelativeLayout restOfTheChoicePopupView = (RelativeLayout) v.findViewById(R.id.restOfTheChoicePopupView);

        CardView choice = (CardView) v.findViewById(R.id.choices);
        // Touches on the card are consumed so they never reach restOfTheChoicePopupView, whose
        // click closes the popup. Taps on the option rows inside the card still reach their own
        // listeners first.
        choice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        choice_official_layout = (RelativeLayout) v.findViewById(R.id.choice_official_layout);
        choice_agreed_layout = (RelativeLayout) v.findViewById(R.id.choice_agreed_layout);
        choice_bid_layout = (RelativeLayout) v.findViewById(R.id.choice_bid_layout);
        choice_rumor_layout = (RelativeLayout) v.findViewById(R.id.choice_rumor_layout);

        choiceOfficialButton = (ImageView) v.findViewById(R.id.choice_official_button);
        choiceAgreedButton = (ImageView) v.findViewById(R.id.choice_agreed_button);
        choiceBidButton = (ImageView) v.findViewById(R.id.choice_bid_button);
        choiceRumorButton = (ImageView) v.findViewById(R.id.choice_rumor_button);

        choiceOfficial = (TextView) v.findViewById(R.id.choice_official);
        choiceAgreed = (TextView) v.findViewById(R.id.choice_agreed);
        choiceBid = (TextView) v.findViewById(R.id.choice_bid);
        choiceRumor = (TextView) v.findViewById(R.id.choice_rumor);

        choiceOfficial.setTypeface(robotoRegular);
        choiceAgreed.setTypeface(robotoRegular);
        choiceBid.setTypeface(robotoRegular);
        choiceRumor.setTypeface(robotoRegular);

        Float density = UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay());
        RelativeLayout.LayoutParams adjustedLayoutParams;
        // Wider card for "id", "vi" and "pt". At density 2.0 that is 250 px instead of 210 px. If
        // appLang is null this throws, and the NullPointerException catch in
        // createFilterCheckBoxesPopup logs it.
        if(appLang.equals("id") || appLang.equals("vi") || appLang.equals("pt"))
            adjustedLayoutParams = new RelativeLayout.LayoutParams((int) (density * 125f), RelativeLayout.LayoutParams.WRAP_CONTENT);
        else
            adjustedLayoutParams = new RelativeLayout.LayoutParams((int) (density * 105f), RelativeLayout.LayoutParams.WRAP_CONTENT);
        adjustedLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adjustedLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // Top margin is 114 dp on API 23 and up, else 138 dp. At density 3.0 that is 342 px or 414
        // px.
        if (Build.VERSION.SDK_INT >= 23)
            adjustedLayoutParams.setMargins(0, (int)(density * 114f), (int)(density * 10f), 0);
        else
            adjustedLayoutParams.setMargins(0, (int)(density * 138f), (int)(density * 10f), 0);

        choice.setLayoutParams(adjustedLayoutParams);

        // The popup is shown on rootLayout, which must already be set or this throws.
        final PopupWindow transferFiltercheckBoxes = new PopupWindow(context);

        transferFiltercheckBoxes.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        transferFiltercheckBoxes.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        transferFiltercheckBoxes.setOutsideTouchable(false);
        transferFiltercheckBoxes.setBackgroundDrawable(null);
        transferFiltercheckBoxes.setContentView(v);
        transferFiltercheckBoxes.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);

        choice_official_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is redrawn with the negated flag and then the flag is flipped, so both
                // end up with the same new value.
                checkTransferChoices(choiceOfficial, choiceOfficialButton, !isChoiceOfficialShowing);
                isChoiceOfficialShowing = !isChoiceOfficialShowing;
            }
        });

        choice_bid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTransferChoices(choiceBid, choiceBidButton, !isChoiceBidShowing);
                isChoiceBidShowing = !isChoiceBidShowing;
            }
        });

        choice_agreed_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTransferChoices(choiceAgreed, choiceAgreedButton, !isChoiceAgreedShowing);
                isChoiceAgreedShowing = !isChoiceAgreedShowing;
            }
        });

        choice_rumor_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTransferChoices(choiceRumor, choiceRumorButton, !isChoiceRumorShowing);
                isChoiceRumorShowing = !isChoiceRumorShowing;
            }
        });

        restOfTheChoicePopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transferFiltercheckBoxes.dismiss();
            }
        });

        choiceOfficial.setText(context.getResources().getString(R.string.WO345));
        choiceAgreed.setText(context.getResources().getString(R.string.WO383));
        choiceBid.setText(context.getResources().getString(R.string.WO382));
        choiceRumor.setText(context.getResources().getString(R.string.WO344));

        if (infoType == 8) {
            // The default "1111" shows every filter as checked the first time, and it must match
            // the default read in dismissCheckBox.
            String transferChoice = pref.getString("transferPref", "1111");
            setChecked(transferChoice);
        }

        // Closing the popup by any route saves the current checkbox state through dismissCheckBox.
        transferFiltercheckBoxes.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissCheckBox(infoType);
            }
        });

        isFilterOpen = true;
    }

    public void checkTransferChoices(TextView tv, ImageView iv, boolean isChecked) {
        if (isChecked) {
            tv.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            iv.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.filter_check));
        } else {
            tv.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            iv.setImageDrawable(null);
        }
    }


    //Encodes the filter states as '1'/'0' in the order official, agreed, bid, rumor.
    public String getChecked() {
        // Builds one character per filter, in the order official, agreed, bid, rumor. For example,
        // official and rumor on with agreed and bid off gives "1001". setChecked and the
        // "transferPref" preference rely on this order.
        String strToReturn = "";

        if (isChoiceOfficialShowing)
            strToReturn += "1";
        else
            strToReturn += "0";

        if (isChoiceAgreedShowing)
            strToReturn += "1";
        else
            strToReturn += "0";

        if (isChoiceBidShowing)
            strToReturn += "1";
        else
            strToReturn += "0";

        if (isChoiceRumorShowing)
            strToReturn += "1";
        else
            strToReturn += "0";

        return strToReturn;
    }


    /**
     * Needs at least four characters or charAt throws. Position 0 is official, 1 agreed, 2 bid, 3
     * rumor, the same order getChecked writes. Any character other than '0' counts as checked, so
     * "1x01" turns on official, agreed and rumor. Each flag is set before its row is redrawn so
     * the flag and the row stay in step.
     */
    public void setChecked(String feedChoice) {
        if (feedChoice.charAt(0) == '0')
            isChoiceOfficialShowing = false;
        else
            isChoiceOfficialShowing = true;
        checkTransferChoices(choiceOfficial, choiceOfficialButton, isChoiceOfficialShowing);

        if (feedChoice.charAt(1) == '0')
            isChoiceAgreedShowing = false;
        else
            isChoiceAgreedShowing = true;
        checkTransferChoices(choiceAgreed, choiceAgreedButton, isChoiceAgreedShowing);

        if (feedChoice.charAt(2) == '0')
            isChoiceBidShowing = false;
        else
            isChoiceBidShowing = true;
        checkTransferChoices(choiceBid, choiceBidButton, isChoiceBidShowing);

        if (feedChoice.charAt(3) == '0')
            isChoiceRumorShowing = false;
        else
            isChoiceRumorShowing = true;
        checkTransferChoices(choiceRumor, choiceRumorButton, isChoiceRumorShowing);
    }

    public void dismissCheckBox(int infoType) {
        //infoType is basically the type of feed items here.
        String feedInfoToStore = getChecked();

        if (infoType == 8) {
            // The stored value is read before any write, so prevState is the state from before
            // this popup opened. With nothing stored, "1111" means all four filters are on.
            String prevState = pref.getString("transferPref", "1111");
            String feedPrefName = "transferPref";

            // The preference write and the notification happen only when the selection changed.
            // changeInTransferItems still runs every time and gets both the old and the new
            // string.
            if (!feedInfoToStore.equals(prevState)) {
                pref.edit().putString(feedPrefName, feedInfoToStore).apply();

                updateTransferPrefOfFeedCareTakerOfCertainInfoType(infoType, feedInfoToStore);
            }

            changeInTransferItems(prevState, feedInfoToStore);
        }
        // The flag is cleared only here, and this runs from the popup's dismiss listener.
        isFilterOpen = false;
    }

}
