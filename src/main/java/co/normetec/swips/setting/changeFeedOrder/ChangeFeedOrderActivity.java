/*
 * Lets the user reorder followed leagues, teams and players by dragging rows, then saves the new
 * order on exit. onCreate loads the user preferences, turns them into Info objects for the adapter
 * and snapshots that order in orderOfInfoAtFirst. Drags go through an ItemTouchHelper that the
 * adapter can start via onStartDrag. On back or complete, onBackPressed compares the current rows
 * with the snapshot, persists the priority if they differ, logs an event and returns whether the
 * order changed as a result extra.
 */
package co.normetec.swips.setting.changeFeedOrder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.CustomTypefaceSpan;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class ChangeFeedOrderActivity extends BaseActivity implements OnStartDragListener {
    @Inject Context context;

    @Inject @Named("RobotoRegular") Typeface regular;
    @Inject @Named("RobotoBold") Typeface bold;

    @Inject RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @Inject RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject SharedPreferences prefs;

    ItemTouchHelper touchHelper;

    @BindView(R.id.name) TextView name;
    @BindView(R.id.moveBack) FrameLayout moveBack;
    @BindView(R.id.editfeed_recyclerview) RecyclerView editFeedRecyclerView;

    boolean excludeImage, orderChanged, haveChangedFeedOrder;
    int imageUsageLevel;

    String appLang;
    ChangeFeedOrderRecyclerViewAdapter adapter;

    /**
     * Rows in the order shown right after loading, excluding adapter position 0; the baseline for
     * isOrderChanged and for the unchanged case of the SET03 parameters.
     */
    Info[] orderOfInfoAtFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getApplicationComponent().inject(this);

        // Only the first comma-separated entry counts, e.g. a stored "ko,en" gives "ko".
        appLang = prefs.getString("Language", "en").split(",")[0];
        excludeImage = prefs.getBoolean("ExcludeImage", false);
        imageUsageLevel = prefs.getInt("dataLevel", 0);
        haveChangedFeedOrder = prefs.getBoolean("haveChangedFeedOrder", false);

        setContentView(R.layout.activity_editfeed);
        ButterKnife.bind(this);

        name.setTypeface(regular);
        name.setText(context.getResources().getString(R.string.WO310));

        String feedOrderChangeExplanationText = context.getString(R.string.SS036) + "\n" + context.getString(R.string.SS037);
        SpannableString spannable = new SpannableString(feedOrderChangeExplanationText);

        int firstQuotationMarkIndex, secondQuotationMarkIndex;
        // The text is split into three spans: regular before the first marker, bold, italic and
        // underlined from the first marker through the second inclusive, and regular after. E.g.
        // for "Tap 'Edit' now" the markers sit at 4 and 9, so characters 4 to 9, the word with
        // both quotes, are emphasised. For "ko" the markers are the first "M" and the first "d"
        // instead.
        if (appLang != null && appLang.equals("ko"))
        {
            firstQuotationMarkIndex = feedOrderChangeExplanationText.indexOf("M");
            secondQuotationMarkIndex = feedOrderChangeExplanationText.indexOf("d", 0);
        }
        else
        {
            firstQuotationMarkIndex = feedOrderChangeExplanationText.indexOf("'");
            // Searching from first + 1 keeps the opening quote from matching itself.
            secondQuotationMarkIndex = feedOrderChangeExplanationText.indexOf("'", firstQuotationMarkIndex+1);
        }

        spannable.setSpan(new CustomTypefaceSpan("sans-serif", regular), 0, firstQuotationMarkIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("sans-serif", bold), firstQuotationMarkIndex, secondQuotationMarkIndex+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), firstQuotationMarkIndex, secondQuotationMarkIndex+1, 0);
        spannable.setSpan(new StyleSpan(Typeface.ITALIC), firstQuotationMarkIndex, secondQuotationMarkIndex+1, 0);
        spannable.setSpan(new CustomTypefaceSpan("sans-serif", regular), secondQuotationMarkIndex+1, feedOrderChangeExplanationText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        orderChanged = false;

        // The activity itself goes in as the drag-start listener, so the adapter can begin a drag
        // through onStartDrag.
        adapter = new ChangeFeedOrderRecyclerViewAdapter(context, regular, bold, appLang, excludeImage, imageUsageLevel, this);
        adapter.setSpannableStringExplanation(spannable);

        List<UserPreference> userPreferenceList;

        // The stored order is used once the user has reordered before; otherwise a default is
        // built from the three per-type queries.
        if (haveChangedFeedOrder)
            userPreferenceList = realmUserPreferenceSimplePresenter.getUserPreferences(realm);
        else
        {
            // Default order: players first, then teams, then leagues
            List<UserPreference> leaguePreference = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 0);
            List<UserPreference> teamPreference = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 1);
            List<UserPreference> playerPreference = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 2);

            userPreferenceList = new ArrayList<>();
            userPreferenceList.addAll(playerPreference);
            userPreferenceList.addAll(teamPreference);
            userPreferenceList.addAll(leaguePreference);
        }

        // Only preferences that resolve to an existing league, team or player become rows.
        adapter.setMyFeedList(listOfInfoFromUserPreference(userPreferenceList));

        editFeedRecyclerView.setAdapter(adapter);
        editFeedRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Taken after the list is set and before the touch helper is attached, so it records the
        // loaded order before any drag.
        orderOfInfoAtFirst = currentInfoOrder();

        // onStartDrag relies on touchHelper being assigned here.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(editFeedRecyclerView);

        sendPageMoveEvent("SE08", UtilFuncs.adOnlyMap(getIntent()));
    }

    /**
     * Both the back arrow and the complete button go through onBackPressed, so saving, logging and
     * the result are handled in one place.
     */
    @OnClick(R.id.moveBack)
    public void setMoveBack() { onBackPressed(); }

    @OnClick(R.id.complete)
    public void complete() { onBackPressed(); }

    /**
     * Maps infoType 0 to League, 1 to Team and 2 to Player, keeping the input order. Null entries,
     * other types and ids with no stored record are skipped, and a null list gives an empty list.
     */
    public List<Info> listOfInfoFromUserPreference(List<UserPreference> listUserPreference)
    {
        List<Info> infoListBasedOnUserPreferenceList = new ArrayList<>();

        if (listUserPreference != null) {
            for (int i = 0; i < listUserPreference.size(); i++) {
                UserPreference ithUserPref = listUserPreference.get(i);
                if (ithUserPref != null)
                    if (ithUserPref.getInfoType() == 0) {
                        League league = realmLeagueSimplePresenter.getLeagueByIdConverted(ithUserPref.getInfoId(), realm);
                        if (league != null)
                            infoListBasedOnUserPreferenceList.add(league);
                    }
                    else if (ithUserPref.getInfoType() == 1) {
                        Team team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(ithUserPref.getInfoId(), true, realm, appLang);
                        if (team != null)
                            infoListBasedOnUserPreferenceList.add(team);
                    }
                    else if (ithUserPref.getInfoType() == 2) {
                        Player player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(ithUserPref.getInfoId(), true, realm, appLang);
                        if (player != null)
                            infoListBasedOnUserPreferenceList.add(player);
                    }
            }
        }

        return infoListBasedOnUserPreferenceList;
    }

    /**
     * Reads adapter positions 1 to count - 1, so position 0 is left out and index i holds position
     * i + 1. With no rows at all the array size is -1, the exception is caught and null is
     * returned.
     */
    public Info[] currentInfoOrder() {
        Info[] infos;
        try {
            infos = new Info[adapter.getItemCount() - 1];
            for (int i = 0; i < infos.length; i++)
                infos[i] = adapter.getItemAt(i + 1);
        } catch (Exception e) {
            infos = null;
        }
        return infos;
    }

    public boolean isOrderChanged() {
        try {
            Info[] currentInfo = currentInfoOrder();
            // Compares type and id at each index; any exception, such as a null array or a current
            // array longer than the snapshot, is swallowed and reads as unchanged.
            for (int i = 0; i < currentInfo.length; i++)
                if (currentInfo[i].getInfoType() != orderOfInfoAtFirst[i].getInfoType() || currentInfo[i].getId() != orderOfInfoAtFirst[i].getId())
                {
                    // The first mismatch writes the whole current order as the new priority before
                    // reporting true; identical orders write nothing.
                    realmUserPreferenceSimplePresenter.updateUserPreferencePriority(currentInfo, realm);
                    return true;
                }

        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void onBackPressed() {
        Intent intentToReturn = new Intent();

        // isOrderChanged is not read-only: it saves the priority whenever the order differs from
        // the snapshot.
        boolean isOrderChanged = isOrderChanged();
        sendCreateSET03Event(isOrderChanged);

        intentToReturn.putExtra("feedOrderChanged", isOrderChanged());

        // The flag is only ever set here, never cleared, so later visits load the stored order
        // instead of the grouped default.
        if (!haveChangedFeedOrder && isOrderChanged)
            prefs.edit().putBoolean("haveChangedFeedOrder", true).apply();

        // The caller always receives RESULT_OK; whether anything changed travels only in the
        // feedOrderChanged extra.
        setResult(RESULT_OK, intentToReturn);
        finish();
    }

    public void sendCreateSET03Event(boolean changed) {
        sendRegularEvent("SET03", createSET03Parameters(changed));
    }

    /**
     * Reports the first row, taken from the current order when changed and from the snapshot
     * otherwise, with val_bol "1" or "0" to match. If the list is empty or either array is null
     * the lookup throws and the catch falls back to "0", "0" and an empty type.
     */
    public Map<String, String> createSET03Parameters(boolean changed)
    {
        Map<String, String> params;
        try
        {
            params = new ArrayMap<>();
            if (changed)
            {
                params.put("val_bol", "1");
                params.put("val_int", String.valueOf(currentInfoOrder()[0].getId()));
                params.put("type", Utils.getInfoTypeString(currentInfoOrder()[0].getInfoType()));
            }
            else
            {
                params.put("val_bol", "0");
                params.put("val_int", String.valueOf(orderOfInfoAtFirst[0].getId()));
                params.put("type", Utils.getInfoTypeString(orderOfInfoAtFirst[0].getInfoType()));
            }
        }
        catch (Exception e)
        {
            params = new ArrayMap<>();
            params.put("val_bol", "0");
            params.put("val_int", "0");
            params.put("type", "");
        }

        return params;
    }

    /**
     * Hands the given row to the touch helper, which starts dragging it at once.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }
}
