/*
 * Binds the four views of a league row (image, name, country name and divider) onto the row's view
 * holder, and nulls them again in unbind. Each lookup throws IllegalStateException naming the
 * field when the id is missing or the view has another type. The holder triggers this through
 * ButterKnife.bind when it is created.
 */
package co.normetec.swips.setting.viewAllLeagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class ViewAllLeaguesRecyclerViewAdapter$ViewAllLeaguesItemsViewHolder_ViewBinding implements Unbinder {
  private ViewAllLeaguesRecyclerViewAdapter.ViewAllLeaguesItemsViewHolder target;

  @UiThread
  public ViewAllLeaguesRecyclerViewAdapter$ViewAllLeaguesItemsViewHolder_ViewBinding(ViewAllLeaguesRecyclerViewAdapter.ViewAllLeaguesItemsViewHolder target,
      View source) {
    this.target = target;

    target.leagueImage = Utils.findRequiredViewAsType(source, R.id.leagueImage, "field 'leagueImage'", ImageView.class);
    target.leagueName = Utils.findRequiredViewAsType(source, R.id.leagueName, "field 'leagueName'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllLeaguesRecyclerViewAdapter.ViewAllLeaguesItemsViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leagueImage = null;
    target.leagueName = null;
    target.countryName = null;
    target.divider = null;
  }
}
