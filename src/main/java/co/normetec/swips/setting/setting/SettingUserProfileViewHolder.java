/*
 * Binds the profile row at the top of the settings list and sets its layout on every bind.
 * bindData sizes the header in dp, hides the picture at image usage level 2 and loads it
 * otherwise, and posts a StartAnotherActivityEvent for LogInOrOutActivity on the application's
 * Otto bus when the row is tapped. It then switches between a logged-in layout (name at top, login
 * type and sync icon shown) and a logged-out one (a fixed WO057 label centred vertically). The
 * views are injected by ButterKnife in the constructor, so setTypeface and bindData only work
 * after it.
 */
package co.normetec.swips.setting.setting;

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

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingUserProfileViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fetched from the application object on each bind and captured by the click listener.
     */
    Bus bus;
    @BindView(R.id.headerLayout)
    LinearLayout headerLayout;
    @BindView(R.id.profileImage)
    CircleImageView profileImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.loginType)
    TextView loginType;
    @BindView(R.id.loginSyncImg)
    ImageView loginSyncImg;
    @BindView(R.id.bottomLineDark)
    ImageView bottomLineDark;
    @BindView(R.id.bottomwLineLight)
    ImageView bottomwLineLight;

    /**
     * The whole row view. The click listener is attached here, so a tap anywhere on the row posts
     * the event.
     */
    View v;

    public SettingUserProfileViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        v = itemView;
    }

    public void setTypeface(Typeface bold, Typeface regular) {
        userName.setTypeface(bold);
        loginType.setTypeface(regular);
    }

    public void bindData(final Context context, String nameText, String profileImageUrl, int imageUsageLevel, String loginTypeNameText) {
        // Screen density converts dp to pixels. At density 2.0, the 60 dp header is 120 px and its
        // 25/15 dp margins become 50/30 px.
        float scale = context.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams layoutParamsForHeaderLayout;

        // Level 2 drops the picture and uses a shorter 60 dp header with 15 dp top and bottom
        // margins. Other levels use 65 dp with 23/22 dp margins and pass R.drawable.user_img and
        // the level to the image loader.
        if (imageUsageLevel == 2) {
            layoutParamsForHeaderLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (60 * context.getResources().getDisplayMetrics().density));
            layoutParamsForHeaderLayout.setMargins((int) (25 * context.getResources().getDisplayMetrics().density), (int) (15 * context.getResources().getDisplayMetrics().density), (int) (25 * context.getResources().getDisplayMetrics().density), (int) (15 * context.getResources().getDisplayMetrics().density));
            profileImage.setVisibility(View.GONE);
        } else {
            layoutParamsForHeaderLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (65 * context.getResources().getDisplayMetrics().density));
            layoutParamsForHeaderLayout.setMargins((int) (25 * context.getResources().getDisplayMetrics().density), (int) (23 * context.getResources().getDisplayMetrics().density), (int) (25 * context.getResources().getDisplayMetrics().density), (int) (22 * context.getResources().getDisplayMetrics().density));
            profileImage.setVisibility(View.VISIBLE);
            UtilFuncs.loadTeamPlayerImage(context, profileImageUrl, 0, R.drawable.user_img, profileImage, false, imageUsageLevel);
        }

        headerLayout.setLayoutParams(layoutParamsForHeaderLayout);


        // The passed context must be the AndroidApplication instance, or the cast throws
        // ClassCastException. setOnClickListener replaces any listener set by an earlier bind, so
        // rebinding never stacks listeners.
        bus = ((AndroidApplication) context).getBus();
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new StartAnotherActivityEvent(LogInOrOutActivity.class));
            }
        });

        // Both branches build fresh 40 dp-high params that differ only in the vertical rule. The
        // name is top-aligned when a login type is known and centred otherwise.
        if (loginTypeNameText != null && !loginTypeNameText.equals("None")) {
            RelativeLayout.LayoutParams userNameLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (40 * scale));
            userNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            userNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            userName.setLayoutParams(userNameLayoutParams);
            userName.setText(nameText);

            loginType.setVisibility(View.VISIBLE);
            loginType.setText(loginTypeNameText);

            loginSyncImg.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams userNameLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (40 * scale));
            userNameLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            userNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            userName.setLayoutParams(userNameLayoutParams);
            // The logged-out branch ignores nameText and always shows the WO057 string.
            userName.setText(context.getResources().getString(R.string.WO057));

            loginType.setVisibility(View.GONE);

            loginSyncImg.setVisibility(View.GONE);
        }
    }

}
