/*
 * Base header for a match-detail screen: an abstract RelativeLayout that holds references to the
 * header's child widgets, such as team names and images, scores, penalty score, center circle,
 * time and date, along with a few sizing values. The constructor reads the text-only flag from XML
 * attributes and derives the screen width in dp from display metrics. Concrete subclasses then
 * inflate a layout into themselves and fill the widget fields through ButterKnife. Callers reach
 * the widgets through the getters, call setSportType to choose the collapsed score width, and call
 * unbind to release the bindings.
 */
package co.normetec.swips.details.match.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.normetec.swips.R;

public abstract class MatchHeaderView extends RelativeLayout {

    /**
     * Read from the first attribute of the MatchHeaderViewBehavior styleable; false when the view
     * is built without attributes.
     */
    boolean isTextOnly;

    /**
     * Pixels per dp from the display metrics, used to turn screenWidth into screenWidthInDp.
     */
    float density;
    int screenWidth;
    /**
     * Truncated by the int cast, e.g. 1080 px at density 2.625 gives 411.4, stored as 411.
     */
    int screenWidthInDp;
    /**
     * This class never assigns this field or teamImageViewCollapsedHeight, so here they hold
     * Java's default of 0.
     */
    int teamImageViewOriginalHeight;

    /**
     * Expanded and collapsed sizes for the team text views; the constructor fixes them at 30 and
     * 14 without scaling by density.
     */
    int teamTextViewOriginalHeight;
    int teamTextViewCollapsedHeight;

    /**
     * Set only by setSportType, so it is 0 until that method is called.
     */
    int teamScoreTextCollapsedWidthInDp;

    int teamNameTextViewOriginalHeight;
    int teamNameTextViewCollapsedHeight;

    int teamImageViewCollapsedHeight;

    /**
     * None of these four strings is assigned in this class, so they start as null.
     */
    String leftTeamNameString;
    String rightTeamNameString;
    String leftString;
    String rightString;

    /**
     * Filled by the subclass's ButterKnife binding from the layout it inflates; null before
     * binding and again after unbind.
     */
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.leftTeamImage)
    ImageView leftTeamImage;
    @BindView(R.id.leftTeamName)
    TextView leftTeamName;
    @BindView(R.id.leftTeamLayout)
    RelativeLayout leftTeamLayout;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rightTeamImage)
    ImageView rightTeamImage;
    @BindView(R.id.rightTeamName)
    TextView rightTeamName;
    @BindView(R.id.rightTeamLayout)
    RelativeLayout rightTeamLayout;
    @BindView(R.id.timeLayoutTopEmptySpace)
    LinearLayout timeLayoutTopEmptySpace;
    @BindView(R.id.greyCircleBackground)
    ImageView greyCircleBackground;
    @BindView(R.id.centerCircle)
    ProgressBar centerCircle;
    @BindView(R.id.lightCircle)
    RelativeLayout lightCircle;
    @BindView(R.id.gameStatus)
    TextView gameStatus;
    @BindView(R.id.bsTopOrBot)
    ImageView bsTopOrBot;
    @BindView(R.id.centerCircleRelatedLayout)
    RelativeLayout centerCircleRelatedLayout;
    @BindView(R.id.bsTimeTextView)
    TextView bsTimeTextView;
    @BindView(R.id.centerTeamScoreDivider)
    LinearLayout centerTeamScoreDivider;
    @BindView(R.id.leftTeamScore)
    TextView leftTeamScore;
    @BindView(R.id.rightTeamScore)
    TextView rightTeamScore;
    @BindView(R.id.teamScoreLayout)
    RelativeLayout teamScoreLayout;
    @BindView(R.id.penaltyScoreView)
    TextView penaltyScoreView;
    @BindView(R.id.penaltyWinnerLeft)
    TextView penaltyWinnerLeft;
    @BindView(R.id.penaltyWinnerRight)
    TextView penaltyWinnerRight;
    @BindView(R.id.penaltyScoreViewLayout)
    RelativeLayout penaltyScoreViewLayout;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.scheduleItem)
    RelativeLayout scheduleItem;
    @BindView(R.id.everythingExceptGameStatus)
    RelativeLayout everythingExceptGameStatus;
    /**
     * Bound optionally: stays null when the inflated layout has no such id, so users of the
     * matching getters must null-check.
     */
    @Nullable
    @BindView(R.id.reviewIndicator)
    LinearLayout reviewIndicator;
    @Nullable
    @BindView(R.id.reviewIndicatorText)
    TextView reviewIndicatorText;
    @Nullable
    @BindView(R.id.reviewIndicatorIcon)
    ImageView reviewIndicatorIcon;

    public MatchHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.AppTheme_NoActionBar);

        // attrs is null when the view is created in code rather than from XML; then text-only is
        // off.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MatchHeaderViewBehavior);
            this.isTextOnly = a.getBoolean(0, false);
        } else {
            this.isTextOnly = false;
        }

        density = context.getResources().getDisplayMetrics().density;

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Divides the pixel width by density to get dp, e.g. 1440 px at density 4.0 gives 360.
        screenWidthInDp = (int) (screenWidth / density);

        teamTextViewOriginalHeight = 30;
        teamTextViewCollapsedHeight = 14;

        teamNameTextViewOriginalHeight = 35;
        teamNameTextViewCollapsedHeight = 10;
    }

    /**
     * The base version does nothing; subclasses override it to release their ButterKnife bindings.
     */
    public void unbind() {

    }

    /**
     * Only the value 23 selects 30; any other value, e.g. 5, selects 20.
     */
    public void setSportType(int sportType) {
        if (sportType == 23) {
            teamScoreTextCollapsedWidthInDp = 30;
        } else {
            teamScoreTextCollapsedWidthInDp = 20;
        }
    }

    public TextView getLeftTextView() {return left;}
    public ImageView getLeftTeamImage() {return leftTeamImage;}
    public TextView getLeftTeamName() {return leftTeamName;}
    public RelativeLayout getLeftTeamLayout() {return leftTeamLayout;}
    
    public TextView getRightTextView() {return right;}
    public ImageView getRightTeamImage() {return rightTeamImage;}
    public TextView getRightTeamName() {return rightTeamName;}
    public RelativeLayout getRightTeamLayout() {return rightTeamLayout;}

    public LinearLayout getTimeLayoutTopEmptySpace() {return timeLayoutTopEmptySpace;}
    /**
     * Always returns null; no bottom empty-space widget is bound in this class.
     */
    public LinearLayout getTimeLayoutBottomEmptySpace() {return null;}

    public ProgressBar getCenterCircle() {return centerCircle;}
    public RelativeLayout getLightCircle() {return lightCircle;}
    public TextView getGameStatus() {return gameStatus;}
    public ImageView getBsTopOrBot() {return bsTopOrBot;}
    public RelativeLayout getCenterCircleRelatedLayout() {return centerCircleRelatedLayout;}
    public TextView getBsTimeTextView() {return bsTimeTextView;}

    public LinearLayout getCenterTeamScoreDivider() {return centerTeamScoreDivider;}

    public TextView getLeftTeamScore() {return leftTeamScore;}
    public TextView getRightTeamScore() {return rightTeamScore;}
    public RelativeLayout getTeamScoreLayout() {return teamScoreLayout;}

    public TextView getPenaltyScoreView() {return penaltyScoreView;}
    public TextView getPenaltyWinnerLeft() {return penaltyWinnerLeft;}
    public TextView getPenaltyWinnerRight() {return penaltyWinnerRight;}
    public RelativeLayout getPenaltyScoreViewLayout() {return penaltyScoreViewLayout;}

    public LinearLayout getTimeLayout() {return timeLayout;}
    public TextView getDate() {return date;}
    public RelativeLayout getScheduleItem() {return scheduleItem;}

    /**
     * May return null when the inflated layout has no review indicator.
     */
    @Nullable
    public LinearLayout getReviewIndicator() {return reviewIndicator;}
    @Nullable
    public TextView getReviewIndicatorText() {return reviewIndicatorText;}
    @Nullable
    public ImageView getReviewIndicatorIcon() {return reviewIndicatorIcon;}


}
