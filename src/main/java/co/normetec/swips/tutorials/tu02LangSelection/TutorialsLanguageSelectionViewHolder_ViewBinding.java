/*
 * Connects the view holder's four view fields to views found by id in a row's layout, and clears
 * them again on unbind.
 */
package co.normetec.swips.tutorials.tu02LangSelection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class TutorialsLanguageSelectionViewHolder_ViewBinding implements Unbinder {
  private TutorialsLanguageSelectionViewHolder target;

  @UiThread
  public TutorialsLanguageSelectionViewHolder_ViewBinding(TutorialsLanguageSelectionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted label
    // names the field in that error.
    target.languageItemLayout = Utils.findRequiredViewAsType(source, R.id.languageItemLayout, "field 'languageItemLayout'", RelativeLayout.class);
    target.languageFlag = Utils.findRequiredViewAsType(source, R.id.languageFlag, "field 'languageFlag'", ImageView.class);
    target.languageName = Utils.findRequiredViewAsType(source, R.id.languageName, "field 'languageName'", TextView.class);
    target.languageCheck = Utils.findRequiredViewAsType(source, R.id.languageCheck, "field 'languageCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsLanguageSelectionViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer refers to the holder.
    this.target = null;

    target.languageItemLayout = null;
    target.languageFlag = null;
    target.languageName = null;
    target.languageCheck = null;
  }
}
