/*
 * Renders one discussion-board comment as a row in a RecyclerView. It sizes the row and its
 * comment text by the comment's line count, and picks a speech-box background from the comment's
 * item value, the sport and whether the current account wrote the comment. It also loads an
 * optional logo. bindData reads infoType, sport, imageUsageLevel and excludeImage, so
 * setInfoTypeSport and setImageUsageLevelAndExcludeImageIsJb must run before it; until they do,
 * these fields keep their defaults of 0 and false, and with infoType 0 bindData changes nothing.
 */
package co.normetec.swips.details.common.discussionboard;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.R;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

public class BoardCommentElementViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.writerName)
    TextView writerName;
    @BindView(R.id.timeLeft)
    TextView timeLeft;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.comment)
    TextView comment;

    /**
     * Only values 5 and 8 make bindData fill the row; 8 also sets the row's top margin from its
     * position.
     */
    int infoType;
    /**
     * A value of 1 swaps which box method items 1 and 2 get; 23 and 26 choose the fallback image
     * in showLogoImage.
     */
    int sport;
    /**
     * A value of 2 hides the logo in bindData; any other value is passed on to
     * UtilFuncs.loadTeamPlayerImage.
     */
    int imageUsageLevel;
    boolean excludeImage;

    public BoardCommentElementViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; every other method dereferences them, so this
        // must run first.
        ButterKnife.bind(this, itemView);
    }

    /**
     * tX_bold goes to the writer name only; tX_small goes to both the time text and the comment
     * text.
     */
    public void setTypeface(Typeface tX_bold, Typeface tX_small) {
        writerName.setTypeface(tX_bold);
        timeLeft.setTypeface(tX_small);
        comment.setTypeface(tX_small);
    }

    public void setInfoTypeSport(int infoType, int sport) {
        this.infoType = infoType;
        this.sport = sport;
    }

    public void setImageUsageLevelAndExcludeImageIsJb(int imageUsageLevel, boolean excludeImageIsJb) {
        this.imageUsageLevel = imageUsageLevel;
        this.excludeImage = excludeImageIsJb;
    }

    /**
     * Sets the row height, text color, background, logo and texts for infoType 5 or 8; position is
     * read only for infoType 8. For any other infoType a recycled holder keeps whatever the
     * previous bind gave it.
     */
    public void bindData(Context context, BoardCommentElementGet boardCommentElementGet, String deviceLang, String deviceCountry, String myAccountId, int position) {
        if (infoType == 5 || infoType == 8) {
            float density = context.getResources().getDisplayMetrics().density;
            // Sizing runs first because it replaces itemView's layout params; the infoType 8 block
            // below then reads and edits that new params object.
            setTextBoxDimensionsByLineCount(boardCommentElementGet.getLineCount(), density);

            String writingAccountId = boardCommentElementGet.getAccount_id();
            // The result chooses orange versus white for the writer name, and the m_ versus
            // ma10_cheer_ drawables in the box methods.
            boolean isMyComment = UtilFuncs.twoStringSame(writingAccountId, myAccountId);

            if(isMyComment)
                writerName.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            else
                writerName.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

            // Item 0 gets the neutral box and no logo. Items 1 and 2 mirror each other: with sport
            // 1, item 1 gets the HomeOrBsBkAway box and item 2 the AwayOrBsBkHome box, and any
            // other sport swaps them. Any other item value sets neither background nor logo
            // visibility.
            switch (boardCommentElementGet.getItem()) {
                case 0:
                    setNeutralBox(context,boardCommentElementGet.getLineCount(), isMyComment);
                    logo.setVisibility(View.GONE);
                    break;
                case 1:
                    if (sport == 1) {
                        setFootballHomeOrBsBkAwayBox(context, boardCommentElementGet.getLineCount(), isMyComment);
                    } else {
                        setFootballAwayOrBsBkHomeBox(context, boardCommentElementGet.getLineCount(), isMyComment);
                    }
                    // Level 2 hides the logo outright; any other level hands the URL and cache
                    // level to showLogoImage.
                    if(imageUsageLevel == 2)
                        logo.setVisibility(View.GONE);
                    else
                        showLogoImage(context, boardCommentElementGet.getImage_url(), boardCommentElementGet.getImgCacheLevel());
                    break;
                case 2:
                    if (sport == 1) {
                        setFootballAwayOrBsBkHomeBox(context, boardCommentElementGet.getLineCount(), isMyComment);
                    } else {
                        setFootballHomeOrBsBkAwayBox(context, boardCommentElementGet.getLineCount(), isMyComment);
                    }
                    // Same logo rule as for item 1.
                    if(imageUsageLevel == 2)
                        logo.setVisibility(View.GONE);
                    else
                        showLogoImage(context, boardCommentElementGet.getImage_url(), boardCommentElementGet.getImgCacheLevel());
                    break;
            }

            writerName.setText(boardCommentElementGet.getUsername());
            comment.setText(boardCommentElementGet.getText());
            // getUt is parsed as a UTC time string, then formatted with the device language for
            // display.
            timeLeft.setText(DateUtilFuncs.getDateToPrintInCommentsOrFeeds(DomainUtils.getDateFromUTCTimeString(boardCommentElementGet.getUt()),
                    context, deviceLang, true));
        }
        // Only the first row of an infoType 8 list gets a 5dp top gap. For example, density 2.0
        // gives a 10px top margin at position 0 and 0 elsewhere.
        if(infoType == 8){
            float density = context.getResources().getDisplayMetrics().density;
            // This cast holds because setTextBoxDimensionsByLineCount has already set
            // RecyclerView.LayoutParams on itemView, since infoType 8 always passes through the
            // first block.
            RecyclerView.LayoutParams recyclerViewParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (position == 0) {
                recyclerViewParams.setMargins(0, (int) (5 * density), 0, 0);
            } else {
                recyclerViewParams.setMargins(0, 0, 0, 0);
            }

        }
    }

    /**
     * Chooses the image shown when loading fails: sport 23 gives basketball, 26 gives baseball,
     * and any other sport falls back to football.
     */
    private void showLogoImage(Context context, String image_url, int imgCacheLevel) {
        int errorImage;
        switch (sport) {
            case 23:
                errorImage = R.drawable.basketball_img;
                break;
            case 26:
                errorImage = R.drawable.baseball_img;
                break;
            default:
                errorImage = R.drawable.football_img;
                break;
        }

        // The other arguments, including excludeImage and imageUsageLevel, pass straight through
        // to UtilFuncs.loadTeamPlayerImage.
        UtilFuncs.loadTeamPlayerImage(context, image_url, imgCacheLevel, errorImage, logo, excludeImage, imageUsageLevel);
    }

    //f(linecount)
    private void setTextBoxDimensionsByLineCount(int lineCount, float density) {
        RecyclerView.LayoutParams recyclerViewParams;
        LinearLayout.LayoutParams commentViewParams;
        // The row is 60dp plus 15dp per line after the first, and the comment text is 22dp plus
        // 15dp per extra line, up to five lines. Line counts of 0, negative or above 4 all take
        // the default 120dp/82dp. For example, lineCount 3 at density 2.0 gives a 180px row and a
        // 104px comment box. The casts to int truncate the pixel values.
        switch (lineCount) {
            case 1:
                recyclerViewParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (60 * density));
                commentViewParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (22 * density));
                break;
            case 2:
                recyclerViewParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (75 * density));
                commentViewParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (37 * density));
                break;
            case 3:
                recyclerViewParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (90 * density));
                commentViewParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (52 * density));
                break;
            case 4:
                recyclerViewParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (105 * density));
                commentViewParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (67 * density));
                break;
            default:
                recyclerViewParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (120 * density));
                commentViewParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (82 * density));
                break;
        }
        // New params objects replace the old ones on each bind, so a recycled holder never keeps a
        // previous row's size.
        itemView.setLayoutParams(recyclerViewParams);
        // Sets 30dp side margins and a 5dp bottom margin on the comment; at density 3.0 that is
        // 90px on each side and 15px below.
        commentViewParams.setMargins((int) (30 * density), 0, (int) (30 * density), (int) (5 * density));
        comment.setLayoutParams(commentViewParams);
    }

    //f(linecount)
    private void setFootballAwayOrBsBkHomeBox(Context context, int lineCount, boolean isMyComment) {
        if (isMyComment) {
            switch (lineCount) {
                case 1:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_awaybox_1));
                    break;
                case 2:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_awaybox_2));
                    break;
                case 3:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_awaybox_3));
                    break;
                case 4:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_awaybox_4));
                    break;
                default:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_awaybox_5));
                    break;
            }
        } else {
            // Same line-count mapping as above, with the ma10_cheer_awaybox drawables.
            switch (lineCount) {
                case 1:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_awaybox_1));
                    break;
                case 2:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_awaybox_2));
                    break;
                case 3:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_awaybox_3));
                    break;
                case 4:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_awaybox_4));
                    break;
                default:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_awaybox_5));
                    break;
            }
        }


    }

    //f(linecount)
    private void setFootballHomeOrBsBkAwayBox(Context context, int lineCount, boolean isMyComment) {
        if (isMyComment) {
            switch (lineCount) {
                case 1:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_homebox_1));
                    break;

                case 2:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_homebox_2));
                    break;

                case 3:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_homebox_3));
                    break;

                case 4:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_homebox_4));
                    break;

                default:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_homebox_5));
                    break;
            }
        } else {
            // Same line-count mapping for other writers' comments, using ma10_cheer_homebox_N.
            switch (lineCount) {
                case 1:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_homebox_1));
                    break;

                case 2:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_homebox_2));
                    break;

                case 3:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_homebox_3));
                    break;

                case 4:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_homebox_4));
                    break;

                default:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_homebox_5));
                    break;
            }
        }
    }

    //f(linecount)
    private void setNeutralBox(Context context, int lineCount, boolean isMyComment) {
        if (isMyComment) {
            switch (lineCount) {
                case 1:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_box_1));
                    break;

                case 2:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_box_2));
                    break;

                case 3:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_box_3));
                    break;

                case 4:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_box_4));
                    break;

                default:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.m_box_5));
                    break;
            }
        } else {
            // Same mapping for other writers' comments; a line count of 0 or one above 4 also uses
            // ma10_cheer_box_5.
            switch (lineCount) {
                case 1:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_box_1));
                    break;

                case 2:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_box_2));
                    break;

                case 3:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_box_3));
                    break;

                case 4:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_box_4));
                    break;

                default:
                    itemView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_cheer_box_5));
                    break;
            }
        }
    }
}
