/*
 * Fills one recycled board card with a single post: its text, which may be cut short with a
 * highlighted suffix, an optional image sized to the screen width and loaded with Glide, the
 * author name and date, an info logo, reply and like counts, and tap handlers. The constructor
 * binds the views. setTypeface should run before bindData, because the truncation spans read the
 * stored fonts. bindData takes a fromViewThread flag that switches between the compact list layout
 * and the full thread layout. Every tap handler posts a StartAnotherActivityEvent to the Otto bus
 * held by the application object. The like handler also changes the bound BoardPostReceived in
 * place.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.utils.CustomTypefaceSpan;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.squareup.otto.Bus;

import timber.log.Timber;

/**
 * A RecyclerView reuses one holder for many positions. So bindData sets each visibility, image and
 * listener on both sides of every branch, and a card never keeps state left from the post it
 * showed before.
 */
public class BoardEntryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.entireCard)
    LinearLayout entireCard;
    @BindView(R.id.boardEntryImgLayout)
    RelativeLayout boardEntryImgLayout;
    @BindView(R.id.boardEntryImg)
    ImageView boardEntryImg;
    @BindView(R.id.boardEntryThumbnailImg)
    ImageView boardEntryThumbnailImg;
    @BindView(R.id.boardEntryLoadingSign)
    ImageView boardEntryLoadingSign;
    @BindView(R.id.boardEntryText)
    TextView boardEntryText;
    @BindView(R.id.writerName)
    TextView writerName;
    @BindView(R.id.adminCheck)
    ImageView adminCheck;
    @BindView(R.id.postDate)
    TextView postDate;
    @BindView(R.id.infoLogo)
    ImageView infoLogo;
    @BindView(R.id.writerFollowing)
    TextView writerFollowing;
    @BindView(R.id.dotOrange)
    ImageView dotOrange;
    @BindView(R.id.reCommentsImg)
    ImageView reCommentsImg;
    @BindView(R.id.reCommentsLayout)
    LinearLayout reCommentsLayout;
    @BindView(R.id.numReComments)
    TextView numReComments;
    @BindView(R.id.likeImg)
    ImageView likeImg;
    @BindView(R.id.likeLayout)
    LinearLayout likeLayout;
    @BindView(R.id.numLikes)
    TextView numLikes;
    @BindView(R.id.myPostAdditionalAction)
    ImageView myPostAdditionalAction;
    @BindView(R.id.myPostDate)
    TextView myPostDate;
    @BindView(R.id.myPostDotGrey)
    ImageView myPostDotGrey;
    @BindView(R.id.topMarginView)
    View topMarginView;

    /**
     * Stored by setTypeface and read again by getViewMoreIncludedString, which builds typeface
     * spans from them. Until setTypeface runs they are null.
     */
    Typeface mBold;
    Typeface mRegular;

    /**
     * Stores both fonts and applies them straight to the text views. Only the truncated list text
     * later needs the stored copies, because spans override the view's own typeface.
     */
    public void setTypeface(Typeface bold, Typeface regular){
        this.mBold = bold;
        this.mRegular = regular;
        writerName.setTypeface(mBold);
        postDate.setTypeface(mRegular);
        writerFollowing.setTypeface(mRegular);
        boardEntryText.setTypeface(mRegular);
        numLikes.setTypeface(mBold);
        numReComments.setTypeface(mBold);
        myPostDate.setTypeface(mRegular);
    }

    public BoardEntryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * pref may be null, which is checked before it is read. position is captured by the listeners
     * and sent as "index". Ownership needs a matching account id and a non-zero loginType, and
     * loginType 4 with an unconfirmed email limits the edit actions.
     */
    public void bindData(final Context context, SharedPreferences pref, String appLang,
        final BoardPostReceived boardPostReceived, String userAccountId, boolean fromViewThread, final int position, final int loginType,
        final boolean isEmailConfirmed, boolean isThisAdmin) {

        try {

            // The numeric account id is turned into a String so it can be compared with
            // userAccountId through UtilFuncs.twoStringSame.
            String boardPostAccountId = String.valueOf(boardPostReceived.getAccount_id());

            boolean didUserWriteThisComment = false;
            if (UtilFuncs.twoStringSame(boardPostAccountId, userAccountId) && loginType != 0) {
                didUserWriteThisComment = true;
            }

            // Only an exact "admin" account type counts. A null type is treated as not admin.
            boolean isWrittenByAdmin;
            String type = boardPostReceived.getAccount_type();
            if (type != null && type.equals("admin")) {
                isWrittenByAdmin = true;
            } else {
                isWrittenByAdmin = false;
            }

            // Text is shown only when it is non-null and non-empty. Otherwise the view is set to
            // GONE, so no empty gap and no old text stay behind.
            if (boardPostReceived.getText() != null && !boardPostReceived.getText().isEmpty()) {
                if(boardEntryText != null) {
                    boardEntryText.setVisibility(View.VISIBLE);
                    // The thread view shows the full text at 15sp. The list view shows the text
                    // as-is only when the post needs 5 lines or fewer, and otherwise cuts it and
                    // adds the suffix.
                    if (fromViewThread) {
                        boardEntryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        boardEntryText.setText(boardPostReceived.getText());
                    } else {
                        int linesRequired = boardPostReceived.getLineCount();
                        if(linesRequired > 5){
                            int beg = boardPostReceived.getBeg();
                            int end = boardPostReceived.getEnd();
                            // The cut point comes from beg and end. For example, beg 70 and end 78
                            // differ by 8, so the text is cut to 78 characters, or to 77 when
                            // character 77 is a newline so the suffix does not start on a new
                            // line. With beg 40 and end 80 the gap is over 10, so the cut is at
                            // (40+80+10)/2 = 65 characters.
                            if(end-beg<=10){
                                String trimmedString = boardPostReceived.getText();
                                trimmedString = trimmedString.substring(0, end);
                                if(trimmedString.charAt(end-1)=='\n'){
                                    boardEntryText.setText(getViewMoreIncludedString(trimmedString.substring(0, end-1), context));
                                } else{
                                    boardEntryText.setText(getViewMoreIncludedString(trimmedString, context));
                                }

                            } else {
                                String trimmedString = boardPostReceived.getText();
                                trimmedString = trimmedString.substring(0, (beg+end+10)/2);
                                boardEntryText.setText(getViewMoreIncludedString(trimmedString, context));

                            }



                        } else{
                            boardEntryText.setText(boardPostReceived.getText());
                        }

                    }
                }
            } else {
                if(boardEntryText != null){
                    boardEntryText.setVisibility(View.GONE);
                }
            }

            // The spacer above the card is shown only in the list layout.
            if(fromViewThread){
                topMarginView.setVisibility(View.GONE);
            } else{
                topMarginView.setVisibility(View.VISIBLE);
            }

            // An image is shown only when width, height and extension are all present. Non-zero
            // dimensions also keep the aspect ratio used below finite and non-zero.
            if (boardPostReceived.getImg_width() != 0 && boardPostReceived.getImg_height() != 0 && boardPostReceived.getImg_ext() != null && !boardPostReceived.getImg_ext().isEmpty() && boardEntryImg != null) {

                // Size flag 1 builds the large URL and size flag 0 builds the thumbnail URL below.
                // The large URL is kept even when another source is used, because it is passed on
                // with the uploaded-image loads.
                String imgUrlFromUrlLarge = UtilFuncs.createBoardImgUrl(context, boardPostReceived.getType(), boardPostReceived.getParticipant(), boardPostReceived.getId(), 1, boardPostReceived.getImg_ext());

                boolean shouldUseUserUploadedImg = boardPostReceived.getImgUrl() != null;
                String imgUrlLarge;


                // Sources in order of priority: a URL carried by the post itself, then the locally
                // saved location if this post id equals the id stored in prefs, then the server
                // URL. The default of -1 matches no post unless a post id is -1.
                if(shouldUseUserUploadedImg){
                    imgUrlLarge =  boardPostReceived.getImgUrl();
                } else if(pref != null && (boardPostReceived.getId() == pref.getInt("lastBoardIdUserUploadedWithImg", -1))){
                    imgUrlLarge =  pref.getString("savedBoardImgLocation", "");
                } else{
                    imgUrlLarge =  imgUrlFromUrlLarge;
                }

                String imgUrlSmall = UtilFuncs.createBoardImgUrl(context, boardPostReceived.getType(), boardPostReceived.getParticipant(), boardPostReceived.getId(), 0, boardPostReceived.getImg_ext());

                // If either URL is null the whole image area is hidden instead.
                if (imgUrlLarge != null && imgUrlSmall != null) {
                    boardEntryImgLayout.setVisibility(View.VISIBLE);
                    // Both views are cleared to transparent before new loads start, so a recycled
                    // card does not briefly show the previous post's picture.
                    boardEntryImg.setImageResource(android.R.color.transparent);
                    boardEntryThumbnailImg.setImageResource(android.R.color.transparent);
                    float imgWidth=(float) boardPostReceived.getImg_width();
                    float imgHeight=(float) boardPostReceived.getImg_height();

                    // heightIfNotForced keeps the image's own aspect ratio at full screen width.
                    // In the list, images narrower than forcedRatio are capped at
                    // width/forcedRatio. For example, with a 1080px screen a 1000x1000 image gives
                    // 1080 unforced but about 555 forced. A 2000x500 image (ratio 4) gives 270
                    // either way.
                    float imgWidthHeightRatio = imgWidth / imgHeight;
                    float forcedRatio = 1.945946F;

                    float density = context.getResources().getDisplayMetrics().density;
                    int width = context.getResources().getDisplayMetrics().widthPixels;
                    int heightIfNotForced = (int) (width / imgWidthHeightRatio);
                    // The digits of width and height are joined, so 1000x1000 gives "10001000".
                    // Together with the edit time this forms the Glide signature, so an edited
                    // post gets a new cache key instead of an old cached bitmap.
                    String imgSig = Integer.toString(boardPostReceived.getImg_width()) + Integer.toString(boardPostReceived.getImg_height());
                    int heightIfForced;

                    if(imgWidthHeightRatio > forcedRatio || fromViewThread){
                        heightIfForced = (int)(width / imgWidthHeightRatio);
                    } else {
                        heightIfForced = (int)(width / forcedRatio);
                    }

                    RelativeLayout.LayoutParams params;
                    int heightFromParams;
                    // In the thread view, an image no wider than the screen keeps its natural
                    // height and is centered. Every other case uses the capped height. The same
                    // params go to both views so the thumbnail and the full image line up, with a
                    // 7dp bottom margin converted to pixels.
                    if(fromViewThread && boardPostReceived.getImg_width() <= width) {
                        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightIfNotForced);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        heightFromParams = heightIfNotForced;
                    } else{
                        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightIfForced);
                        heightFromParams = heightIfForced;
                    }
                    params.setMargins(0, 0, 0, (int) (7 * density));
                    boardEntryThumbnailImg.setLayoutParams(params);
                    boardEntryImg.setLayoutParams(params);

                    // The loading sign appears only when the image is taller than 85dp. For
                    // example, at density 3 the limit is 255px, so a 555px image shows it.
                    changeVisibilityOfLoadingSign(shouldMakeLoadingSignVisible(heightFromParams, 85, density));

                    // When the post has no edit time, this fixed placeholder keeps the signature
                    // stable for posts that were never edited.
                    String editTime = "0000-00-00 00:00:00";

                    if(boardPostReceived.getEdit_time() != null){
                        editTime = boardPostReceived.getEdit_time();
                    }

                    Timber.d("imgSig1 " + editTime + imgSig);

                    // A post that carries its own image URL shows no thumbnail. Otherwise the
                    // small server image loads first under the same signature as the large one.
                    if(shouldUseUserUploadedImg){
                        boardEntryThumbnailImg.setVisibility(View.GONE);
                    } else{
                        boardEntryThumbnailImg.setVisibility(View.VISIBLE);
                        // When the screen is wider than the source image, it loads at its own
                        // size, cropped to the card in the list. A wider source is decoded
                        // straight to screen width by its unforced height through override.
                        if (width > boardPostReceived.getImg_width()) {

                            if(fromViewThread){
                                Glide.with(context).load(imgUrlSmall)
                                    .signature(new StringSignature(editTime + imgSig))
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(boardEntryThumbnailImg); }
                            else{
                                Glide.with(context).load(imgUrlSmall)
                                    .signature(new StringSignature(editTime + imgSig))
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .centerCrop()
                                    .into(boardEntryThumbnailImg);

                            }

                        } else {
                            Glide.with(context).load(imgUrlSmall).signature(new StringSignature(editTime + imgSig)).override(width, heightIfNotForced).centerCrop().into(boardEntryThumbnailImg);
                        }
                    }


                    // GIF and other images take the same three-way split by screen width and
                    // thread view. Loads from a post's own URL skip both disk and memory cache.
                    // Server loads use the edit-time signature. Each load goes into a new
                    // CustomGlideDrawableImageViewTarget that carries pref and the post id.
                    if (boardPostReceived.getImg_ext().equalsIgnoreCase("gif")) {
                        if (width > boardPostReceived.getImg_width()) {
                            if(fromViewThread){
                                CustomGlideDrawableImageViewTarget imageViewTarget = createCustomGlideDrawableImageViewTarget(boardEntryImg, pref, boardPostReceived.getId());
                                if(shouldUseUserUploadedImg){
                                    startDownloadingCacheInBackgroundThread(context, imgUrlFromUrlLarge, width, heightIfNotForced);
                                    Glide.with(context).load(imgUrlLarge).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageViewTarget);
                                }
                                else {
                                    Glide.with(context).load(imgUrlLarge).signature(new StringSignature(editTime + imgSig)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageViewTarget);
                                }
                            }
                            else{
                                CustomGlideDrawableImageViewTarget imageViewTarget = createCustomGlideDrawableImageViewTarget(boardEntryImg, pref, boardPostReceived.getId());
                                if(shouldUseUserUploadedImg) {
                                    startDownloadingCacheInBackgroundThread(context, imgUrlFromUrlLarge, width, heightIfNotForced);
                                    Glide.with(context).load(imgUrlLarge).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(imageViewTarget);
                                }
                                else {
                                    Glide.with(context).load(imgUrlLarge).signature(new StringSignature(editTime + imgSig)).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(imageViewTarget);
                                }
                            }
                        } else {
                            CustomGlideDrawableImageViewTarget imageViewTarget = createCustomGlideDrawableImageViewTarget(boardEntryImg, pref, boardPostReceived.getId());
                            if(shouldUseUserUploadedImg){
                                startDownloadingCacheInBackgroundThread(context, imgUrlFromUrlLarge, width, heightIfNotForced);
                                Glide.with(context).load(imgUrlLarge).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageViewTarget);
                            }
                            else {
                                // This branch sets no diskCacheStrategy, so Glide's default
                                // caching applies. That differs from the SOURCE caching used for
                                // smaller images.
                                Glide.with(context).load(imgUrlLarge).signature(new StringSignature(editTime + imgSig)).override(width, heightIfNotForced).into(imageViewTarget);
                            }
                        }
                    } else {
                        if (width > boardPostReceived.getImg_width()) {
                            if(fromViewThread){
                                CustomGlideDrawableImageViewTarget imageViewTarget = createCustomGlideDrawableImageViewTarget(boardEntryImg, pref, boardPostReceived.getId());
                                if(shouldUseUserUploadedImg){
                                    startDownloadingCacheInBackgroundThread(context, imgUrlFromUrlLarge, width, heightIfNotForced);
                                    Glide.with(context).load(imgUrlLarge).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageViewTarget);
                                }
                                else {
                                    Glide.with(context).load(imgUrlLarge).signature(new StringSignature(editTime + imgSig)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageViewTarget);
                                    Timber.d("widthHeight1 " + boardPostReceived.getImg_width() + "," + boardPostReceived.getImg_height() + " " + editTime + imgSig);
                                }
                            }
                            else{
                                CustomGlideDrawableImageViewTarget imageViewTarget = createCustomGlideDrawableImageViewTarget(boardEntryImg, pref, boardPostReceived.getId());
                                if(shouldUseUserUploadedImg) {
                                    startDownloadingCacheInBackgroundThread(context, imgUrlFromUrlLarge, width, heightIfNotForced);
                                    Glide.with(context).load(imgUrlLarge).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(width, heightIfNotForced).centerCrop().into(imageViewTarget);
                                }
                                else {
                                    Glide.with(context).load(imgUrlLarge).signature(new StringSignature(editTime + imgSig)).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(imageViewTarget);
                                    Timber.d("widthHeight2 " + boardPostReceived.getImg_width() + "," + boardPostReceived.getImg_height() + " " + editTime + imgSig);
                                }
                            }
                        } else {
                            CustomGlideDrawableImageViewTarget imageViewTarget = createCustomGlideDrawableImageViewTarget(boardEntryImg, pref, boardPostReceived.getId());
                            if(shouldUseUserUploadedImg){
                                startDownloadingCacheInBackgroundThread(context, imgUrlFromUrlLarge, width, heightIfNotForced);
                                Glide.with(context).load(imgUrlLarge).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(width, heightIfNotForced).centerCrop().into(imageViewTarget);
                            }
                            else {
                                Glide.with(context).load(imgUrlLarge).signature(new StringSignature(editTime + imgSig)).override(width, heightIfNotForced).centerCrop().into(imageViewTarget);
                                Timber.d("widthHeight3 " + boardPostReceived.getImg_width() + "," + boardPostReceived.getImg_height() + " " + editTime + imgSig);
                            }
                        }
                    }
                } else {
                    boardEntryImgLayout.setVisibility(View.GONE);
                }
            } else {
                if(boardEntryImg != null) {
                    boardEntryImgLayout.setVisibility(View.GONE);
                }
            }


            // An admin's name is always white and gets the check mark. Any other author's name is
            // orange when the viewer wrote the post and white otherwise.
            if (isWrittenByAdmin) {
                writerName.setText(boardPostReceived.getUser_name());
                writerName.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                adminCheck.setVisibility(View.VISIBLE);
            } else {
                writerName.setText(boardPostReceived.getUser_name());
                adminCheck.setVisibility(View.GONE);

                if(didUserWriteThisComment) {
                    writerName.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                } else{
                    writerName.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                }
            }

            // In the thread view the extra-action button is shown to admins, and to the author
            // unless loginType is 4 with an unconfirmed email. INVISIBLE keeps its space in the
            // row. The listener is cleared so an old handler does not survive recycling.
            if(fromViewThread){
                if(!isThisAdmin && (!didUserWriteThisComment || (loginType==4 && !isEmailConfirmed))){
                    myPostAdditionalAction.setVisibility(View.INVISIBLE);
                    myPostAdditionalAction.setOnClickListener(null);
                } else {
                    myPostAdditionalAction.setVisibility(View.VISIBLE);
                    // The anonymous listener can only capture a final local, so the flag is copied
                    // here.
                    final boolean userWroteThisComment = didUserWriteThisComment;
                    myPostAdditionalAction.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // The cast only works when the Context passed to bindData is the
                            // AndroidApplication instance. An exception thrown here happens at
                            // click time, outside bindData's try block.
                            Bus bus = ((AndroidApplication) context).getBus();

                            Bundle bundle = new Bundle();
                            bundle.putInt("infoType", boardPostReceived.getTypeInInt());
                            bundle.putString("infoId", Integer.toString(boardPostReceived.getParticipant()));
                            bundle.putInt("post_id", boardPostReceived.getId());
                            bundle.putInt("index", position);

                            bundle.putString("postText", boardPostReceived.getText());
                            bundle.putString("postExt", boardPostReceived.getImg_ext());
                            bundle.putInt("img_width", boardPostReceived.getImg_width());
                            bundle.putInt("img_height", boardPostReceived.getImg_height());
                            bundle.putInt("orientation", boardPostReceived.getOrientation());
                            bundle.putString("editTime", boardPostReceived.getEdit_time());

                            // The action is limited to deletion unless the viewer wrote the post
                            // and is not loginType 4 with an unconfirmed email. For example, an
                            // admin opening someone else's post gets deleteOnly true.
                            boolean deleteOnly = true;
                            if((userWroteThisComment && (loginType != 4 || isEmailConfirmed))){
                                deleteOnly = false;
                            }

                            bundle.putBoolean("deleteOnly", deleteOnly);
                            bundle.putBoolean("isAdmin", deleteOnly);

                            // The event carries the post's editable fields, and 959 is passed as
                            // the event's third argument.
                            bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, bundle, 959));
                        }
                    });
                }
                // Both layouts format create_time the same way. The thread layout uses myPostDate
                // with the grey dot, and the list uses postDate with the orange dot. The unused
                // pair is set to GONE each time.
                myPostDate.setVisibility(View.VISIBLE);
                myPostDate.setText(DateUtilFuncs.getDateToPrintInCommentsOrFeeds(DomainUtils.getDateFromUTCTimeString(boardPostReceived.getCreate_time()), context, appLang, true));
                myPostDotGrey.setVisibility(View.VISIBLE);
                postDate.setVisibility(View.GONE);
                dotOrange.setVisibility(View.GONE);
            } else {
                myPostAdditionalAction.setVisibility(View.GONE);
                myPostAdditionalAction.setOnClickListener(null);
                myPostDate.setVisibility(View.GONE);
                myPostDotGrey.setVisibility(View.GONE);
                postDate.setVisibility(View.VISIBLE);
                postDate.setText(DateUtilFuncs.getDateToPrintInCommentsOrFeeds(DomainUtils.getDateFromUTCTimeString(boardPostReceived.getCreate_time()), context, appLang, true));
                dotOrange.setVisibility(View.VISIBLE);
            }


            writerFollowing.setText(boardPostReceived.getParticipantName());

            // The fallback logo depends on the sport code. Case 23 selects the basketball
            // drawables, case 26 the baseball drawables, and any other code the football ones.
            // Type "pl" switches each to its player variant.
            int sportDefaultImg = R.drawable.football_img;

            switch (boardPostReceived.getSport()){
                case 23:
                    sportDefaultImg = R.drawable.basketball_img;

                    if(boardPostReceived.getType()!=null && boardPostReceived.getType().equals("pl")){
                        sportDefaultImg = R.drawable.bk_player;
                    }

                    break;

                case 26:
                    sportDefaultImg = R.drawable.baseball_img;

                    if(boardPostReceived.getType()!=null && boardPostReceived.getType().equals("pl")){
                        sportDefaultImg = R.drawable.bs_player;
                    }

                    break;

                default:

                    if(boardPostReceived.getType()!=null && boardPostReceived.getType().equals("pl")){
                        sportDefaultImg = R.drawable.ft_player;
                    }

                    break;

            }


            updateReplyCount(context, boardPostReceived.getReply_count());

            // Any value of 1 or more counts as liked. The icon and the count colour are set
            // together so they always match.
            if (boardPostReceived.getIs_liked() >= 1) {
                likeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.te09_like_on));
                numLikes.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_red));
            } else {
                likeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.te09_like_off));
                numLikes.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }

            updateLikeCount(context, boardPostReceived.getLike_count());

            boardPostReceived.getAccount_type();
            // Listeners and the info logo are only set up when the post's type is known
            if (isWrittenByAdmin || boardPostReceived.getType() != null) {

                // An admin post always gets the app icon. For a non-admin post, the outer check
                // ensures getType is non-null before these equals calls. "te" and "pl" load a team
                // or player image that falls back to the sport default. "le" loads a league image.
                if (isWrittenByAdmin) {

                    infoLogo.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.te09_swips_icon));

                } else if (boardPostReceived.getType().equals("te") || boardPostReceived.getType().equals("pl")) {

                    UtilFuncs.loadTeamPlayerImage(context, boardPostReceived.getParticipantImgUrl(), boardPostReceived.getParticipantImgCacheLevel(), sportDefaultImg, infoLogo, false, 0);

                } else if (boardPostReceived.getType().equals("le")) {

                    UtilFuncs.loadLeagueImage(context, boardPostReceived.getParticipantImgUrl(), boardPostReceived.getParticipantImgCacheLevel(), infoLogo, false, 0);

                }

                // Listeners that open the thread are set only in the list. A tap on the card opens
                // the thread at the top, and a tap on the reply area sets the flag to scroll to
                // the first comment. Both pass 962.
                if (!fromViewThread) {
                    entireCard.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            Bus bus = ((AndroidApplication) context).getBus();
                            bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, createBundleForStartThreadActivity(boardPostReceived, position, false), 962));
                        }
                    });

                    reCommentsLayout.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            Bus bus = ((AndroidApplication) context).getBus();
                            bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, createBundleForStartThreadActivity(boardPostReceived, position, true), 962));
                        }
                    });
                }

                // The like toggle updates the model and the UI before the 961 event goes out. For
                // example, a liked post with count 5 becomes not liked with count 4, sent as like
                // 0 and numLike 4. Because the model itself is changed, binding the same object
                // again shows the new state.
                likeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bus bus = ((AndroidApplication) context).getBus();
                        Bundle bundle = new Bundle();
                        bundle.putInt("post_id", boardPostReceived.getId());
                        bundle.putString("infoId", Integer.toString(boardPostReceived.getParticipant()));
                        bundle.putString("infoTypeString", boardPostReceived.getType());
                        bundle.putInt("index", position);


                        if (boardPostReceived.getIs_liked() >= 1) {
                            bundle.putInt("like", 0);
                            boardPostReceived.setIs_liked(0);
                            boardPostReceived.setLike_count(boardPostReceived.getLike_count() - 1);
                            bundle.putInt("numLike", boardPostReceived.getLike_count());
                            likeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.te09_like_off));
                            numLikes.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, bundle, 961));
                        } else {
                            bundle.putInt("like", 1);
                            boardPostReceived.setIs_liked(1);
                            boardPostReceived.setLike_count(boardPostReceived.getLike_count() + 1);
                            bundle.putInt("numLike", boardPostReceived.getLike_count());
                            likeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.te09_like_on));
                            numLikes.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_red));
                            bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, bundle, 961));
                        }

                        updateLikeCount(context, boardPostReceived.getLike_count());
                    }
                });
            } else {
                // A non-admin post with no type gets no logo and no listeners. Glide.clear stops
                // any load still in progress so it cannot later draw into this recycled view.
                Glide.clear(infoLogo);
                infoLogo.setImageDrawable(null);
                entireCard.setOnClickListener(null);
                reCommentsLayout.setOnClickListener(null);
                likeLayout.setOnClickListener(null);
            }
        } catch (Exception e) {
            Timber.d(e.toString());
        }
    }

    /**
     * Writes the count as plain decimal text. Negative values are not clamped.
     */
    private void updateLikeCount(Context context, int likeCount){
        numLikes.setText(Integer.toString(likeCount));
    }

    private void updateReplyCount(Context context, int replyCount){
        numReComments.setText(Integer.toString(replyCount));
    }

    /**
     * Builds the text as trimmed + "... " + the WO236 string. The separator has 4 characters, so
     * the suffix starts at trimmed length + 4. For example, a 65-character cut with an 8-character
     * suffix makes 0–69 regular at 13sp and 69–77 orange bold at 11sp. The fonts come from
     * setTypeface.
     */
    private SpannableString getViewMoreIncludedString(String trimmedString, Context context){

        String viewMoreString = context.getString(R.string.WO236);

        int trimmedStringLength = trimmedString.length();
        int viewMoreStringLength = viewMoreString.length();

        SpannableString viewMoreIncludedString = new SpannableString(trimmedString + "... "+viewMoreString);
        ForegroundColorSpan greenColor = new ForegroundColorSpan(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
        viewMoreIncludedString.setSpan(greenColor, trimmedString.length()+4, trimmedString.length()+4+viewMoreString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewMoreIncludedString.setSpan(new CustomTypefaceSpan("regular", mRegular), 0, trimmedStringLength+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewMoreIncludedString.setSpan(new CustomTypefaceSpan("bold", mBold), trimmedStringLength+4, trimmedStringLength+4+viewMoreStringLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewMoreIncludedString.setSpan(new AbsoluteSizeSpan(13, true), 0, trimmedStringLength+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewMoreIncludedString.setSpan(new AbsoluteSizeSpan(11, true), trimmedStringLength+4, trimmedStringLength+4+viewMoreStringLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return viewMoreIncludedString;
    }

    /**
     * Converts the dp limit to pixels by multiplying by density, then compares strictly. A height
     * exactly at the limit returns false.
     */
    public boolean shouldMakeLoadingSignVisible(int imgHeightInPixel, int loweLimitInDp, float density){
        if(loweLimitInDp*density < imgHeightInPixel){
            return true;
        } else {
            return false;
        }
    }

    /**
     * The null check keeps this safe to call on layouts that have no loading-sign view.
     */
    public void changeVisibilityOfLoadingSign(boolean visible){
        if(boardEntryLoadingSign != null) {
            if (visible) {
                boardEntryLoadingSign.setVisibility(View.VISIBLE);
            } else {
                boardEntryLoadingSign.setVisibility(View.GONE);
            }
        }
    }

    private void startDownloadingCacheInBackgroundThread(final Context context, String imgUrlFromUrlLarge, int width, int heightIfNotForced){
    }

    /**
     * Collects the keys the thread screen reads. "like" is the post's raw is_liked value, and the
     * boolean chooses whether to scroll to the first comment.
     */
    public Bundle createBundleForStartThreadActivity(BoardPostReceived boardPostReceived, int position, boolean scrollToFirstComment){
        Bundle bundle = new Bundle();
        bundle.putInt("post_id", boardPostReceived.getId());
        bundle.putString("postExt", boardPostReceived.getImg_ext());
        bundle.putString("infoId", Integer.toString(boardPostReceived.getParticipant()));
        bundle.putString("infoTypeString", boardPostReceived.getType());
        bundle.putInt("like", boardPostReceived.getIs_liked());
        bundle.putInt("index", position);
        bundle.putBoolean("rollToFirstComment", scrollToFirstComment);

        return bundle;
    }

    /**
     * Wraps the view in a new target for each load and gives it the prefs and post id, which the
     * target itself holds.
     */
    public CustomGlideDrawableImageViewTarget createCustomGlideDrawableImageViewTarget(ImageView imgView, SharedPreferences pref, int boardPostId){
        CustomGlideDrawableImageViewTarget imageViewTarget = new CustomGlideDrawableImageViewTarget(imgView);
        imageViewTarget.setPref(pref);
        imageViewTarget.setBoardPostId(boardPostId);
        return imageViewTarget;
    }
}
