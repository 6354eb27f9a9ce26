/*
 * Drives a RecyclerView list for a discussion board: row 0 is always a header, and after the first
 * load the rows below it are either one "not available" row or the comments followed by an
 * optional retry row. Callers fill the list with refreshBoardCommentElementGetList or
 * addCommentsToBottom. showRefreshBottom and addRefreshButtonAtTheBottom turn on the retry row,
 * and removeEverything resets to the header-only state. Row counts and types come only from
 * firstApiCallReturned, lastCallFailed and the comment list, so every mutator changes those fields
 * and then issues a matching notify call. When infoType is 8, the header shows poll counts and a
 * source name, which are refreshed through notifyItemChanged(0).
 */
package co.normetec.swips.details.common.discussionboard;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.swips.R;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.FetchMoreViewHolder;
import co.normetec.swips.views.viewholders.PlainTextViewHolder;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Maps comment data and load state onto rows, with comment i bound at adapter position i + 1.
 */
public class DiscussionBoardFragmentRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_POLL = -1;
    private static final int TYPE_WARNING = 0;
    private static final int TYPE_COMMENT = 1;
    private static final int TYPE_NOT_AVAILABLE = 2;
    private static final int TYPE_LOAD_MORE = 3;
    Context context;
    Typeface bold, regular;
    int infoType;
    int imageUsageLevel;
    boolean excludeImage;
    int sport;
    List<BoardCommentElementGet> boardCommentElementGetList;
    /**
     * Stays false until a load returns; until then getItemCount is 1, so only the header is shown.
     */
    boolean firstApiCallReturned;
    /**
     * Adds a trailing retry row after the comments, but only when at least one comment exists.
     */
    boolean lastCallFailed;
    String appLang, country, userAccountId;
    int indexOfTheFirstCommentWithDifferentTimeStampAsTheLatestComment;
    long mHomeTeamVotes;
    long mAwayTeamVotes;
    ExtraCallFailed callFailed;


    long numLikes, numHates;
    /**
     * Passed to the poll header on its next bind and then cleared there, so a reset reaches
     * exactly one bind.
     */
    boolean resetAccumulatedLikeAndHateCounts;
    String sourceNameForTransfer;


    public DiscussionBoardFragmentRecyclerViewAdapter(Context context, Typeface bold, Typeface regular, int infoType, int sport, int imageUsageLevel, boolean exclueImage, String appLang, String country, String userAccountId) {

        this.context = context;
        this.bold = bold;
        this.regular = regular;
        this.infoType = infoType;
        this.sport = sport;
        this.imageUsageLevel = imageUsageLevel;
        this.excludeImage = exclueImage;
        this.appLang = appLang;
        this.country = country;
        this.userAccountId = userAccountId;
        numLikes = 0;
        numHates = 0;
        firstApiCallReturned = false;
        resetAccumulatedLikeAndHateCounts = true;
        mHomeTeamVotes = 0;
        mAwayTeamVotes = 0;

        boardCommentElementGetList = new ArrayList<>();

        lastCallFailed = false;


    }

    public void setUserAccountId(String userAccountId) {

        this.userAccountId = userAccountId;
    }


    /**
     * Replaces all comments, announcing the old rows as removed and the new rows as inserted. The
     * old count is read before the clear so the removal range matches what was displayed.
     */
    public void refreshBoardCommentElementGetList(List<BoardCommentElementGet> boardCommentElementGetList) {

        int currentSize = getItemCount();
        this.boardCommentElementGetList.clear();
        this.boardCommentElementGetList.addAll(boardCommentElementGetList);

        if (!firstApiCallReturned) {
            firstApiCallReturned = true;

        }

        notifyItemRangeRemoved(0, currentSize);
        notifyItemRangeInserted(0, getItemCount());

    }

    /**
     * Shows the retry row and reports an insert only if that actually changed the count. With 3
     * comments, the count goes from 4 to 5 and the insert is at position 4. With no comments the
     * count stays 2, so nothing is reported.
     */
    public void showRefreshBottom(ExtraCallFailed extraCallFailed) {


        int countBefore = getItemCount();
        lastCallFailed = true;
        this.callFailed = extraCallFailed;

        if (getItemCount() > countBefore) {
            notifyItemInserted(countBefore);
        }
    }

    /**
     * Finds the first index whose timestamp differs from the newest comment (index 0). For
     * example, timestamps [a, a, b] give 2, and an empty list gives 0.
     */
    public void setIndexOfLastCommentWithSameTimeStampAsTheLatestComment() {

        if (boardCommentElementGetList.size() != 0) {

            indexOfTheFirstCommentWithDifferentTimeStampAsTheLatestComment = 1;
            String lastTimeStamp = boardCommentElementGetList.get(0).getUt();

            for (int i = 0; i < boardCommentElementGetList.size(); i++) {
                if (!lastTimeStamp.equals(boardCommentElementGetList.get(i).getUt())) {
                    indexOfTheFirstCommentWithDifferentTimeStampAsTheLatestComment = i;
                    break;
                }
            }
        } else {
            indexOfTheFirstCommentWithDifferentTimeStampAsTheLatestComment = 0;
        }
    }

    /**
     * Row 0 is always TYPE_WARNING, so this only acts for infoType 8. It flags the poll header to
     * reset its counts and rebinds it. A failing notify is logged to Crashlytics rather than
     * thrown.
     */
    public void resetMyNumLikesAndNumHates() {

        int type = getItemViewType(0);
        if (type == TYPE_WARNING && infoType == 8) {
            resetAccumulatedLikeAndHateCounts = true;
            try {
                notifyItemChanged(0);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        RecyclerView.ViewHolder holder;
        Timber.d("CommentSize create position: " + String.valueOf(position));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (position == TYPE_COMMENT) {


            View v = inflater.inflate(R.layout.item_recyclerview_board_comments, parent, false);

            BoardCommentElementViewHolder boardCommentHolder = new BoardCommentElementViewHolder(v);
            holder = boardCommentHolder;

            boardCommentHolder.setTypeface(bold, regular);
            boardCommentHolder.setInfoTypeSport(infoType, sport);
            boardCommentHolder.setImageUsageLevelAndExcludeImageIsJb(imageUsageLevel, excludeImage);
        } else if (position == TYPE_LOAD_MORE) {

            View v = inflater.inflate(R.layout.item_cardview_fetchmore_top_mainactivity, parent, false);
            holder = new FetchMoreViewHolder(v);

        } else if (position == TYPE_WARNING && infoType == 8) {

            View v = inflater.inflate(R.layout.item_recyclerview_pollview_transfer, parent, false);

            PollViewTransferViewHolder pollViewTransferViewHolder = new PollViewTransferViewHolder(v);
            pollViewTransferViewHolder.setTypeface(bold, regular);
            holder = pollViewTransferViewHolder;

        } else {

            View v;
            if (position == TYPE_WARNING) {
                v = inflater.inflate(R.layout.item_recyclerview_board_warning, parent, false);
            } else {
                v = inflater.inflate(R.layout.item_recyclerview_board_comments_not_available, parent, false);
            }

            PlainTextViewHolder warningOrNotAvaiableViewHolder = new PlainTextViewHolder(v);
            warningOrNotAvaiableViewHolder.setTypeface(regular);
            holder = warningOrNotAvaiableViewHolder;
        }


        return holder;
    }

    /**
     * Row 0 always exists, so the count check always passes. The source is stored, or cleared when
     * showSource is false, and the header is rebound to show it.
     */
    public void addSource(boolean showSource, String source) {
        if (getItemCount() > 0 && getItemViewType(0) == TYPE_WARNING && infoType == 8) {
            if (showSource) {
                sourceNameForTransfer = source;
            } else {
                sourceNameForTransfer = null;
            }
            notifyItemChanged(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Timber.d("CommentSize bind position: " + String.valueOf(position));


        // Dispatches on the same type rules used at creation, so each cast matches the holder
        // built for that type.
        int holderType = getItemViewType(position);

        if (holderType == TYPE_COMMENT) {
            ((BoardCommentElementViewHolder) holder).bindData(context, boardCommentElementGetList.get(position - 1), appLang, country, userAccountId, position);
        } else if (holderType == TYPE_LOAD_MORE) {
            ((FetchMoreViewHolder) holder).bindData(context, callFailed);
        } else if (holderType == TYPE_WARNING) {

            if (infoType == 8) {

                ((PollViewTransferViewHolder) holder).bindData(context, sourceNameForTransfer, numLikes, numHates, resetAccumulatedLikeAndHateCounts);
                // Cleared after the bind so later rebinds, such as after scrolling, keep the
                // header's accumulated counts.
                resetAccumulatedLikeAndHateCounts = false;
            } else {
                ((PlainTextViewHolder) holder).bindPlainTextWithoutCapitalization(context, "*" + context.getString(R.string.FS039));

            }

        } else {
            if (infoType == 8) {
                ((PlainTextViewHolder) holder).bindPlainTextWithoutCapitalization(context, context.getResources().getString(R.string.SS071));
            } else {
                ((PlainTextViewHolder) holder).bindPlainTextWithoutCapitalization(context, context.getString(R.string.SS062));
            }
        }

    }


    /**
     * Order matters. With an empty loaded list, position 1 is reported as "not available" even
     * when lastCallFailed is set, so the retry row never appears without comments.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_WARNING;
        } else if (position == 1 && firstApiCallReturned && boardCommentElementGetList.size() == 0) {
            return TYPE_NOT_AVAILABLE;
        } else if (position == getItemCount() - 1 && lastCallFailed) {

            return TYPE_LOAD_MORE;
        } else {
            return TYPE_COMMENT;
        }
    }

    /**
     * For example: 1 before any load, and 2 when the load returned nothing. With 5 comments it is
     * 6, or 7 with the retry row.
     */
    @Override
    public int getItemCount() {

        if (firstApiCallReturned) {
            if (boardCommentElementGetList.size() == 0) {
                return 2;//warning+not available
            } else {
                return (lastCallFailed ? 1 : 0) + 1 + boardCommentElementGetList.size();//warning+load more+comments
            }
        } else {
            return 1;
        }
    }

    //returns the number of comments
    public int getCommentCount() {
        return boardCommentElementGetList == null ? 0 : boardCommentElementGetList.size();
    }

    /**
     * Only for infoType 5: comments with item 1 get the home team's image URL and item 2 the away
     * team's. Other items are left unchanged.
     */
    public void reDrawLogosInPreviousComments(int homeTeamId, int awayTeamId) {

        if (infoType == 5) {
            for (BoardCommentElementGet boardCommentElement : boardCommentElementGetList) {
                if (boardCommentElement.getItem() == 1) {
                    boardCommentElement.setImage_url(Utils.getImageUrl(homeTeamId, 1));
                } else if (boardCommentElement.getItem() == 2) {
                    boardCommentElement.setImage_url(Utils.getImageUrl(awayTeamId, 1));
                }
            }
        }

    }

    /**
     * Appends an older page of comments after dropping ones already shown, then issues
     * notifications that match the new row layout. Finally it either rebinds everything or
     * refreshes the poll header.
     */
    public void addCommentsToBottom(List<BoardCommentElementGet> boardCommentElementGetListReceived, boolean redrawLogosForPreviousComments, int homeTeamId, int awayTeamId) {

        boolean dataSetChanged = false;
        // Captured before any change, because the later notifications depend on whether row 1 was
        // the "not available" row.
        boolean notAvailableRowShown = firstApiCallReturned && boardCommentElementGetList.isEmpty();
        if (redrawLogosForPreviousComments) {
            reDrawLogosInPreviousComments(homeTeamId, awayTeamId);
        }
        Timber.d("fixtureStatus boardCommentElementGetListReceived: " + String.valueOf(boardCommentElementGetListReceived.size()));
        if (boardCommentElementGetList.size() != 0) {

            // Length of the leading run of received comments that share the first one's timestamp.
            // Only that run can overlap comments already held.
            int indexOfTheNewsetCommentOlderThanTheFirstCommentReceived = boardCommentElementGetListReceived.size();
            // If every received item has the same timestamp, the run is the whole page.
            for (int i = 1; i < boardCommentElementGetListReceived.size(); i++) {

                if (boardCommentElementGetListReceived.get(0).getUt().compareTo(boardCommentElementGetListReceived.get(i).getUt()) != 0) {
                    indexOfTheNewsetCommentOlderThanTheFirstCommentReceived = i;
                    break;
                }
            }

            // Walks the run backwards so that removing index i does not shift entries still to be
            // checked. Each received entry is compared with the existing tail while timestamps
            // match, and it is dropped when an id matches. Example: tail (t5, id 7), (t5, id 8)
            // and received (t5, id 8), (t5, id 9), (t4, id 10) leave ids 9 and 10.
            for (int i = indexOfTheNewsetCommentOlderThanTheFirstCommentReceived - 1; i >= 0; i--) {

                BoardCommentElementGet commentElementBeingProcessed = boardCommentElementGetListReceived.get(i);
                for (int j = boardCommentElementGetList.size() - 1; j >= 0; j--) {

                    BoardCommentElementGet elementWithSameTimeStampAsTheLatestElementBeforeTheCall = boardCommentElementGetList.get(j);
                    if (elementWithSameTimeStampAsTheLatestElementBeforeTheCall.getUt().equals(commentElementBeingProcessed.getUt())) {
                        if (elementWithSameTimeStampAsTheLatestElementBeforeTheCall.getId() == commentElementBeingProcessed.getId()) {
                            boardCommentElementGetListReceived.remove(i);
                            break;
                        }

                    } else {
                        break;
                    }
                }
            }
        } else {
            // An empty first load changes the count from 1 to 2, which is covered by
            // notifyDataSetChanged at the end.
            if (boardCommentElementGetListReceived.isEmpty() && !firstApiCallReturned) {
                dataSetChanged = true;
            }
        }

        if (!firstApiCallReturned) {
            firstApiCallReturned = true;
        }
        if (!boardCommentElementGetListReceived.isEmpty()) {
            int listSizeBefore = boardCommentElementGetList.size();
            int addedCommentListSize = boardCommentElementGetListReceived.size();
            boardCommentElementGetList.addAll(boardCommentElementGetListReceived);
            // The "not available" row at position 1 leaves before the comments take its place. The
            // insert starts after the header and the existing comments: with 4 held and 3
            // received, it covers positions 5 to 7.
            if (notAvailableRowShown) {
                notifyItemRemoved(1);
            }
            notifyItemRangeInserted(1 + listSizeBefore, addedCommentListSize);

        }
        if (lastCallFailed) {
            lastCallFailed = false;
            callFailed = null;
            // In the empty state no separate retry row was counted, so there is nothing to remove.
            // Otherwise that row has been pushed to the end by the inserted comments, at 1 + size.
            if (!notAvailableRowShown) {
                notifyItemRemoved(1 + boardCommentElementGetList.size());
            }
        }
        if (dataSetChanged) {
            notifyDataSetChanged();
        } else {
            resetMyNumLikesAndNumHates();
        }


    }

    /**
     * Returns the timestamp of the last and oldest comment in the list, or an empty string when
     * there are none.
     */
    public String timeOfOldestElement() {
        return boardCommentElementGetList.size() == 0 ? "" : boardCommentElementGetList.get(boardCommentElementGetList.size() - 1).getUt();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    public void unBind() {
    }

    /**
     * Records the failure and reports a row inserted just past the last comment, for example at
     * position 4 when there are 3 comments.
     */
    public void addRefreshButtonAtTheBottom(ExtraCallFailed extraCallFailed) {
        callFailed = extraCallFailed;
        lastCallFailed = true;
        notifyItemInserted(boardCommentElementGetList.size() + 1);
    }

    public boolean isLastCallFailed() {
        return lastCallFailed;
    }

    /**
     * The count is read before the reset so the removal range covers every row that was displayed.
     */
    public void removeEverything() {
        int currentCount = getItemCount();
        boardCommentElementGetList.clear();
        firstApiCallReturned = false;
        callFailed = null;
        lastCallFailed = false;
        if (currentCount > 0)
            notifyItemRangeRemoved(0, currentCount);
    }


    /**
     * Only for infoType 8. It stores the counts and flags a reset so the next header bind receives
     * them. The header is rebound only when shouldRefresh is true.
     */
    public void updateVoteCount(long numLikes, long numHates, boolean shouldRefresh) {
        if (infoType == 8) {
            this.numLikes = numLikes;
            this.numHates = numHates;
            resetAccumulatedLikeAndHateCounts = true;
            if (getItemCount() > 0 && shouldRefresh) {
                notifyItemChanged(0);
            }
        }
    }
}
