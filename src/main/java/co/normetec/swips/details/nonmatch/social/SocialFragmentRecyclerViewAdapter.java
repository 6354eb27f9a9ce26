/*
 * Adapter for the social entries list. It inflates one row layout per holder, styles it and hands
 * it the language, country and image level stored earlier, then binds each Social item by its
 * position. updateInfo either replaces the items or adds to them.
 */
package co.normetec.swips.details.nonmatch.social;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.Social;
import co.normetec.swips.R;

import java.util.ArrayList;
import java.util.List;

public class SocialFragmentRecyclerViewAdapter extends BaseRecyclerViewAdapter<Social, SocialViewHolder> {

    String appLang;
    String country;
    int imageUsageLevel;

    public SocialFragmentRecyclerViewAdapter(Context context, Typeface robotoBold, Typeface regular) {
        super(context, robotoBold, regular);
    }

    /**
     * With toBeginning, the given list becomes the backing list and every row is redrawn.
     * Otherwise the items are added into the current list in place, so a list passed in an earlier
     * replace is itself changed. Adding 5 items to 15 reports an insertion at 15 for 5.
     */
    public void updateInfo(List<Social> socials, boolean toBeginning) {
        if (toBeginning) {
            data = socials;
            this.notifyDataSetChanged();
        } else {
            if (data == null)
                data = new ArrayList<>();

            int currentSize = data.size();
            data.addAll(socials);
            this.notifyItemRangeInserted(currentSize, socials.size());
        }
    }

    /**
     * These values are read only when holders are created, so holders built before this call keep
     * the older settings.
     */
    public void setAppLangAndCountry(String appLang, String country, int imageUsageLevel) {
        this.appLang = appLang;
        this.country = country;
        this.imageUsageLevel = imageUsageLevel;
    }

    @Override
    public SocialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_recyclerview_detailed_social, parent, false);
        SocialViewHolder leagueLeadersViewHolder = new SocialViewHolder(v);
        leagueLeadersViewHolder.setTypeface(robotoBold, regular);
        leagueLeadersViewHolder.setAppLangAndCountry(appLang, country);
        leagueLeadersViewHolder.setImageLevel(imageUsageLevel);
        return leagueLeadersViewHolder;
    }

    @Override
    public void onBindViewHolder(SocialViewHolder holder, int position) {
        holder.bindData(context, data.get(position));
    }

    @Override
    public int getItemCount() {
        return (data == null) ? 0 : data.size();
    }
}
