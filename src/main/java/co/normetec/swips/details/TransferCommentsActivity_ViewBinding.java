/*
 * Binds the views of a TransferCommentsActivity screen to the activity's fields and connects click
 * handlers to the activity's navigation and choice methods. The constructor looks up each view by
 * resource id under a source view, which defaults to the window's decor view, and casts it to the
 * field's type. A required lookup fails when its view is absent. The player portrait, the player
 * image layout and the two team images are looked up as optional. Each view that gets a click
 * listener is also stored in a field of this class, so unbind can detach that listener without a
 * second lookup. unbind may run only once; it clears both the activity's fields and the stored
 * views.
 */
package co.normetec.swips.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.OnKeyPrimeEditText;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind when the
 * views are torn down.
 */
public class TransferCommentsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the bindings as
     * already released.
     */
    private TransferCommentsActivity target;

    /**
     * Each of these view fields holds one view whose click listener was set in the constructor, so
     * unbind can remove exactly those listeners.
     */
    private View view2131362691;

    private View view2131363528;

    private View view2131363518;

    private View view2131363539;

    private View view2131363519;

    private View view2131363540;

    private View view2131362265;

    private View view2131362714;

    private View view2131363473;

    @UiThread
    public TransferCommentsActivity_ViewBinding(TransferCommentsActivity target) {
        // Searches the whole window, so the activity's content view must already be set; otherwise
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferCommentsActivity_ViewBinding(final TransferCommentsActivity target, View source) {
        this.target = target;

        // Reused as scratch for every view that needs both a field and a listener.
        View view;
        target.bannerAdContainer = Utils.findRequiredViewAsType(source, R.id.banner_ad_container, "field 'bannerAdContainer'", RelativeLayout.class);
        // The description names both the field and the method, so a failed lookup reports every
        // binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
        target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
        view2131362691 = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run
        // moveBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveBack();
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.transferText = Utils.findRequiredViewAsType(source, R.id.transferText, "field 'transferText'", TextView.class);
        // An optional lookup returns null when the id is absent from the inflated layout, so code
        // that uses this field must check for null.
        target.transferPlayerPortrait = Utils.findOptionalViewAsType(source, R.id.transferPlayerPortrait, "field 'transferPlayerPortrait'", CircleImageView.class);
        target.transferPlayerPosition = Utils.findRequiredViewAsType(source, R.id.transferPlayerPosition, "field 'transferPlayerPosition'", TextView.class);
        target.transferPlayerImageLayout = Utils.findOptionalViewAsType(source, R.id.transferPlayerImageLayout, "field 'transferPlayerImageLayout'", RelativeLayout.class);
        target.transferPlayerName = Utils.findRequiredViewAsType(source, R.id.transferPlayerName, "field 'transferPlayerName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.transferPlayerLayout, "field 'transferPlayerLayout' and method 'moveToPlayerInfoPage'");
        target.transferPlayerLayout = Utils.castView(view, R.id.transferPlayerLayout, "field 'transferPlayerLayout'", LinearLayout.class);
        view2131363528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveToPlayerInfoPage();
            }
        });
        // Uses plain findViewById instead of a required lookup, so a missing team image leaves the
        // field null instead of throwing.
        view = source.findViewById(R.id.transferFromTeamImage);
        target.transferFromTeamImage = Utils.castView(view, R.id.transferFromTeamImage, "field 'transferFromTeamImage'", ImageView.class);
        // The listener is attached and the view is stored only when the view exists; unbind checks
        // the same field for null.
        if (view != null) {
            view2131363518 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.moveToFromTeamPage();
                }
            });
        }
        view = source.findViewById(R.id.transferToTeamImage);
        target.transferToTeamImage = Utils.castView(view, R.id.transferToTeamImage, "field 'transferToTeamImage'", ImageView.class);
        if (view != null) {
            view2131363539 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.moveToToTeamPage();
                }
            });
        }
        // The team name is clickable as well and calls its own method, moveToFromTeamPage2, not
        // the one the team image uses.
        view = Utils.findRequiredView(source, R.id.transferFromTeamName, "field 'transferFromTeamName' and method 'moveToFromTeamPage2'");
        target.transferFromTeamName = Utils.castView(view, R.id.transferFromTeamName, "field 'transferFromTeamName'", TextView.class);
        view2131363519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveToFromTeamPage2();
            }
        });
        target.transferArrowBetweenTeams = Utils.findRequiredViewAsType(source, R.id.transferArrowBetweenTeams, "field 'transferArrowBetweenTeams'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.transferToTeamName, "field 'transferToTeamName' and method 'moveToToTeamPage2'");
        target.transferToTeamName = Utils.castView(view, R.id.transferToTeamName, "field 'transferToTeamName'", TextView.class);
        view2131363540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveToToTeamPage2();
            }
        });
        target.transferTeamLayout = Utils.findRequiredViewAsType(source, R.id.transferTeamLayout, "field 'transferTeamLayout'", RelativeLayout.class);
        target.transferDividerUp = Utils.findRequiredViewAsType(source, R.id.transferDividerUp, "field 'transferDividerUp'", ImageView.class);
        target.transferDividerDown = Utils.findRequiredViewAsType(source, R.id.transferDividerDown, "field 'transferDividerDown'", ImageView.class);
        target.transferCommmentsRecyclerview = Utils.findRequiredViewAsType(source, R.id.transfer_commments_recyclerview, "field 'transferCommmentsRecyclerview'", RecyclerView.class);
        target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", RelativeLayout.class);
        // The three choice views (from team, neutral, to team) each call a separate handler on the
        // activity.
        view = Utils.findRequiredView(source, R.id.fromTeamNameText, "field 'fromTeamNameText' and method 'homeFoAwayBsBkPressed'");
        target.fromTeamNameText = Utils.castView(view, R.id.fromTeamNameText, "field 'fromTeamNameText'", TextView.class);
        view2131362265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.homeFoAwayBsBkPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.neutral, "field 'neutral' and method 'neutralPressed'");
        target.neutral = Utils.castView(view, R.id.neutral, "field 'neutral'", TextView.class);
        view2131362714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.neutralPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.toTeamNameText, "field 'toTeamNameText' and method 'awayFoHomeBsBkPressed'");
        target.toTeamNameText = Utils.castView(view, R.id.toTeamNameText, "field 'toTeamNameText'", TextView.class);
        view2131363473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.awayFoHomeBsBkPressed();
            }
        });
        // The remaining views are bound as required fields with no listeners, so unbind has
        // nothing to detach for them.
        target.choices = Utils.findRequiredViewAsType(source, R.id.choices, "field 'choices'", LinearLayout.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", RelativeLayout.class);
        target.postOrLogin = Utils.findRequiredViewAsType(source, R.id.postOrLogin, "field 'postOrLogin'", TextView.class);
        target.numBytes = Utils.findRequiredViewAsType(source, R.id.numBytes, "field 'numBytes'", TextView.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.inputEditText, "field 'inputEditText'", OnKeyPrimeEditText.class);
        target.refreshComments = Utils.findRequiredViewAsType(source, R.id.refreshComments, "field 'refreshComments'", SwipeRefreshLayout.class);
        target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
        target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
        target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
        target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
        target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
        target.dummyFocusLayout = Utils.findRequiredViewAsType(source, R.id.dummyFocusLayout, "field 'dummyFocusLayout'", LinearLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.transferHeaderLayout = Utils.findRequiredViewAsType(source, R.id.transferHeaderLayout, "field 'transferHeaderLayout'", RelativeLayout.class);
        target.transferMoney = Utils.findRequiredViewAsType(source, R.id.transferMoney, "field 'transferMoney'", TextView.class);
        target.transferDateIcon = Utils.findRequiredViewAsType(source, R.id.transferDateIcon, "field 'transferDateIcon'", ImageView.class);
        target.transferDate = Utils.findRequiredViewAsType(source, R.id.transferDate, "field 'transferDate'", TextView.class);
        target.transferConditionLayout = Utils.findRequiredViewAsType(source, R.id.transferConditionLayout, "field 'transferConditionLayout'", LinearLayout.class);
    }

    /**
     * CallSuper obliges a subclass that overrides unbind to call this implementation, or its
     * fields and listeners stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        TransferCommentsActivity target = this.target;
        // A second call to unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target field is cleared first, so any later call fails the check above even while
        // the rest of this method runs.
        this.target = null;

        // After this point the activity's view fields are null, and any access to them must expect
        // that.
        target.bannerAdContainer = null;
        target.moveBack = null;
        target.name = null;
        target.transferText = null;
        target.transferPlayerPortrait = null;
        target.transferPlayerPosition = null;
        target.transferPlayerImageLayout = null;
        target.transferPlayerName = null;
        target.transferPlayerLayout = null;
        target.transferFromTeamImage = null;
        target.transferToTeamImage = null;
        target.transferFromTeamName = null;
        target.transferArrowBetweenTeams = null;
        target.transferToTeamName = null;
        target.transferTeamLayout = null;
        target.transferDividerUp = null;
        target.transferDividerDown = null;
        target.transferCommmentsRecyclerview = null;
        target.wholeView = null;
        target.fromTeamNameText = null;
        target.neutral = null;
        target.toTeamNameText = null;
        target.choices = null;
        target.textInputLayout = null;
        target.postOrLogin = null;
        target.numBytes = null;
        target.inputEditText = null;
        target.refreshComments = null;
        target.notConnectedRefreshLayout = null;
        target.notConnectedTextView = null;
        target.notConnectedRefreshButton = null;
        target.preloadViewLayout = null;
        target.preloadView = null;
        target.dummyFocusLayout = null;
        target.adView = null;
        target.transferHeaderLayout = null;
        target.transferMoney = null;
        target.transferDateIcon = null;
        target.transferDate = null;
        target.transferConditionLayout = null;

        // Each anonymous listener holds a reference to the final target, so a view would keep the
        // activity reachable until its listener is removed.
        view2131362691.setOnClickListener(null);
        view2131362691 = null;
        view2131363528.setOnClickListener(null);
        view2131363528 = null;
        // Only the two optional team images may never have been stored, so only they are checked
        // for null; the other stored views came from required lookups.
        if (view2131363518 != null) {
            view2131363518.setOnClickListener(null);
            view2131363518 = null;
        }
        if (view2131363539 != null) {
            view2131363539.setOnClickListener(null);
            view2131363539 = null;
        }
        view2131363519.setOnClickListener(null);
        view2131363519 = null;
        view2131363540.setOnClickListener(null);
        view2131363540 = null;
        view2131362265.setOnClickListener(null);
        view2131362265 = null;
        view2131362714.setOnClickListener(null);
        view2131362714 = null;
        view2131363473.setOnClickListener(null);
        view2131363473 = null;
    }
}
