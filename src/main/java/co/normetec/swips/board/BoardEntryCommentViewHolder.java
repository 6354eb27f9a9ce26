/*
 * Shows one comment row under a board post, with the writer's name, the elapsed time, the comment
 * text, an admin mark and a divider. The adapter calls setTypeface once when it creates the
 * holder; bindData runs on every rebind and resets each listener, color and visibility, because
 * the same holder is reused for other comments. Taps and long taps take no action themselves: they
 * post a StartAnotherActivityEvent for ViewThreadActivity on the application's Otto bus, and the
 * receiver of that event starts the screen.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostCommentReceived;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class BoardEntryCommentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.entireCard)
    LinearLayout entireCard;
    @BindView(R.id.timePast)
    TextView timePast;
    @BindView(R.id.writerName)
    TextView writerName;
    @BindView(R.id.adminCheck)
    ImageView adminCheck;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.bottomDivider)
    ImageView bottomDivider;

    public BoardEntryCommentViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface bold, Typeface regular) {
        timePast.setTypeface(regular);
        writerName.setTypeface(bold);
        comment.setTypeface(regular);
    }

    /**
     * Every exception is logged and the row's per-comment values are cleared, so a failure
     * partway does not leave the previous comment's values showing.
     */
    public void bindData(final Context context, String APPLanguage, final BoardPostCommentReceived boardPostCommentReceived, String userAccountId, boolean lastElement, final int position, final int loginType, final boolean emailConfirmed, boolean admin) {
        // Set before the try block, so the divider is correct even when the rest of binding fails.
        bottomDivider.setVisibility(lastElement ? View.GONE : View.VISIBLE);
        try {
            boolean written_by_me = false;
            String boardCommentWriterId = boardPostCommentReceived.getAccount_id();

            // A matching account id counts as the user's own comment only when loginType is not 0.
            if (UtilFuncs.twoStringSame(boardCommentWriterId, userAccountId) && loginType != 0) {
                written_by_me = true;
            }

            boolean writtenByAdmin = false;

            String accountType = boardPostCommentReceived.getAccount_type();

            // Only the exact string "admin" marks the writer as an admin; null or any other
            // account type does not.
            if (accountType != null && accountType.equals("admin")) {
                writtenByAdmin = true;
            }

            timePast.setText(DateUtilFuncs.getDateToPrintInCommentsOrFeeds(
                    DomainUtils.getDateFromUTCTimeString(boardPostCommentReceived.getCreate_time()),
                    context, APPLanguage, true));


            entireCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context must be the AndroidApplication instance, since it is cast to
                    // reach the bus; a plain tap sends an empty bundle.
                    Bus bus = ((AndroidApplication) context).getBus();
                    Bundle bundle = new Bundle();
                    bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, bundle, 958));
                }
            });


            // Long click opens delete for admins, or for the writer unless an email login is unconfirmed
            if (admin || (written_by_me && !(loginType == 4 && !emailConfirmed))) {
                // Copied into a final local so the anonymous listener can read it.
                final boolean finalWritten_by_me = written_by_me;
                entireCard.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Bus bus = ((AndroidApplication) context).getBus();
                        Bundle bundle = new Bundle();
                        bundle.putInt("post_id", boardPostCommentReceived.getId());
                        bundle.putInt("index", position);
                        bundle.putBoolean("deleteOnly", true);
                        // True when the long click was allowed only through admin rights. For
                        // example, an admin long-pressing their own comment with a confirmed login
                        // sends false, while the same admin on someone else's comment sends true.
                        bundle.putBoolean("isAdmin", !(finalWritten_by_me && !(loginType == 4 && !emailConfirmed)));
                        bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, bundle, 959));

                        return true;
                    }
                });
            } else {
                // Removes any long-click listener left over from the comment this holder showed
                // before.
                entireCard.setOnLongClickListener(null);
            }


            if (writtenByAdmin) {
                writerName.setText(boardPostCommentReceived.getUser_name());
                // Admin writers always get a white name and the check mark, whatever the value of
                // written_by_me.
                writerName.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

                adminCheck.setVisibility(View.VISIBLE);
            } else {
                writerName.setText(boardPostCommentReceived.getUser_name());
                adminCheck.setVisibility(View.GONE);
                if (written_by_me) {
                    writerName.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                } else {
                    writerName.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                }
            }

            comment.setText(boardPostCommentReceived.getText());
        } catch (Exception e) {
            Log.e("BoardEntryComment", "Failed to bind comment", e);
            // Clears the long-click listener and the texts so the row shows nothing left over from
            // the comment bound before.
            entireCard.setOnLongClickListener(null);
            timePast.setText("");
            writerName.setText("");
            adminCheck.setVisibility(View.GONE);
            comment.setText("");
        }
    }
    
}
