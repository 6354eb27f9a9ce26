/*
 * Glide image target that, when a load fails for the post stored as the user's last upload with an
 * image, sets that stored id to -1 and blanks the saved image location in the shared preferences,
 * then runs Glide's normal failure handling. setPref and setBoardPostId must be called before the
 * load fails for the reset to happen.
 */
package co.normetec.swips.board;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

public class CustomGlideDrawableImageViewTarget extends GlideDrawableImageViewTarget {

    SharedPreferences pref;
    int boardPostId;

    public CustomGlideDrawableImageViewTarget(ImageView view) {
        super(view);
    }

    public CustomGlideDrawableImageViewTarget(ImageView view, int maxLoopCount) {
        super(view, maxLoopCount);
    }

    public void setPref(SharedPreferences pref) {
        this.pref = pref;
    }

    public void setBoardPostId(int boardPostId) {
        this.boardPostId = boardPostId;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable){
        try {
            // A missing key reads as -2, so it matches only a boardPostId of -2. The unset field
            // default of 0 never matches a missing key.
            if (pref != null && boardPostId == pref.getInt("lastBoardIdUserUploadedWithImg", -2)){
                pref.edit().putInt("lastBoardIdUserUploadedWithImg", -1).apply();
                pref.edit().putString("savedBoardImgLocation", "").apply();
            }
        } catch (Exception ignored){

        }
        // pref is dropped after each failure, so a second failure on this target changes nothing
        // unless setPref is called again.
        pref = null;

        super.onLoadFailed(e, errorDrawable);
    }
}
