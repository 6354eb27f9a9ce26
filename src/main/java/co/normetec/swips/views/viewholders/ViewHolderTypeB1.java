/*
 * Binds a list row with a name and, depending on a load type, an image that Glide loads from a URL
 * into either a square or a circular view, or no image at all. ButterKnife injects the views in
 * the constructor.
 */
package co.normetec.swips.views.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewHolderTypeB1 extends RecyclerView.ViewHolder {

    /**
     * Values for bindData's loadType; any value other than 0 or 1 takes the same path as
     * LOADNOIMAGE.
     */
    public static final int LOADSQUAREIMAGE=0;
    public static final int LOADCIRCULARIMAGE=1;
    public static final int LOADNOIMAGE=2;


    @BindView(R.id.typeB1Layout)
    LinearLayout typeB1Layout;
    @BindView(R.id.typeB1Text)
    TextView typeB1Text;
    @BindView(R.id.typeB1Image)
    ImageView typeB1Image;
    @BindView(R.id.typeB1CircleImage)
    CircleImageView typeB1CircleImage;
    @BindView(R.id.typeB1ImageLayout)
    RelativeLayout typeB1ImageLayout;

    public ViewHolderTypeB1(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only the text view takes a face, and it gets the regular one.
     */
    public void setTypeface(Typeface bold, Typeface medium, Typeface regular){
        typeB1Text.setTypeface(regular);
    }

    public void bindData(Context context, String name, String imageUrl, int loadType){
        typeB1Text.setText(name);
        // Each image branch sets both image views' visibility because a holder may be rebound with
        // another type. The no-image branch hides only the container and leaves the inner views as
        // last set.
        if(loadType==LOADSQUAREIMAGE) {
            typeB1ImageLayout.setVisibility(View.VISIBLE);
            typeB1CircleImage.setVisibility(View.GONE);
            typeB1Image.setVisibility(View.VISIBLE);
            Glide.with(context).load(imageUrl).into(typeB1Image);
        }
        else if(loadType==LOADCIRCULARIMAGE){
            typeB1ImageLayout.setVisibility(View.VISIBLE);
            typeB1CircleImage.setVisibility(View.VISIBLE);
            typeB1Image.setVisibility(View.GONE);
            Glide.with(context).load(imageUrl).into(typeB1CircleImage);
        }
        else{
            typeB1ImageLayout.setVisibility(View.GONE);
        }
    }
}
