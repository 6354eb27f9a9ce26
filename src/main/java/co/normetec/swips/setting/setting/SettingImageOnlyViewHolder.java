/*
 * RecyclerView row holding a single image, looked up with findViewById instead of ButterKnife.
 * setImageType stores the type and context and installs a click listener. When tapped,
 * IMAGE_TYPE_INSTA posts an event with request code 101, IMAGE_TYPE_FB posts request code 102, and
 * any other type posts nothing.
 */
package co.normetec.swips.setting.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;

import com.squareup.otto.Bus;

public class SettingImageOnlyViewHolder extends RecyclerView.ViewHolder {
    ImageView wholeImageView;

    /**
     * Must be the AndroidApplication. The cast happens at click time, so a wrong context fails on
     * the tap, not on bind.
     */
    Context mContext;
    int mImageType;

    public static final int IMAGE_TYPE_INSTA = 0;
    public static final int IMAGE_TYPE_FB = 1;


    public SettingImageOnlyViewHolder(View itemView) {
        super(itemView);
        wholeImageView = (ImageView) itemView.findViewById(R.id.wholeImageView);
    }

    public void setImageType(final Context context, int imageType){
        mImageType = imageType;
        mContext = context;

        wholeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read when clicked, not when set, so the last setImageType call
                // decides the posted request code.
                Bus bus = ((AndroidApplication)mContext).getBus();

                if(mImageType == IMAGE_TYPE_INSTA){
                    bus.post(new StartAnotherActivityEvent(null, null, 101));
                }else if(mImageType == IMAGE_TYPE_FB){
                    bus.post(new StartAnotherActivityEvent(null, null, 102));

                }
            }
        });
    }
}
