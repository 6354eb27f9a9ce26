/*
 * Binds the views of a StartThreadActivity layout to the activity's fields and connects eight of
 * those views to click handlers on the activity, using Butter Knife helpers that throw when a
 * required id is missing or has the wrong view class. The constructor does every lookup in one
 * pass and keeps each clickable view in its own field so that unbind can later detach its
 * listener. unbind reverses the work: it nulls every activity field, then clears and forgets each
 * listener, and it may run only once per binding.
 */
package co.normetec.swips.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class StartThreadActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; the constructor sets it and unbind nulls it, and unbind reads null as
   * the sign that the binding was already cleared.
   */
  private StartThreadActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners attached in the
   * constructor; each holds the same object as the matching activity field.
   */
  private View viewSearchGallery;

  private View viewMoveBack;

  private View viewWrite;

  private View viewTakePhoto;

  private View viewPost;

  private View viewRemoveImg;

  private View viewParticipantTopLayout;

  private View viewParticipantSearchMoreLayout;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window; the content view has to be set before this runs, or the first required
   * lookup throws.
   */
  @UiThread
  public StartThreadActivity_ViewBinding(StartThreadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source in turn; the description string appears only in the exception
   * message when a view is missing or of the wrong class, and a failure part-way leaves the fields
   * bound before it already set.
   */
  @UiThread
  public StartThreadActivity_ViewBinding(final StartThreadActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched untyped, cast for the activity
    // field, saved in its own view field, and only then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.searchGallery, "field 'searchGallery' and method 'sendSearchGalleryIntent'");
    target.searchGallery = Utils.castView(view, R.id.searchGallery, "field 'searchGallery'", ImageView.class);
    viewSearchGallery = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so a fast double tap calls sendSearchGalleryIntent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSearchGalleryIntent();
      }
    });
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBackPressed'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    viewMoveBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBackPressed();
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in a single
    // call and keeps no extra reference here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Clicks on write call navigateBackToHomeActivity, not a method named after the field.
    view = Utils.findRequiredView(source, R.id.write, "field 'write' and method 'navigateBackToHomeActivity'");
    target.write = Utils.castView(view, R.id.write, "field 'write'", FrameLayout.class);
    viewWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBackToHomeActivity();
      }
    });
    target.writeIcon = Utils.findRequiredViewAsType(source, R.id.writeIcon, "field 'writeIcon'", ImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.takePhoto, "field 'takePhoto' and method 'sendTakePhotoIntent'");
    target.takePhoto = Utils.castView(view, R.id.takePhoto, "field 'takePhoto'", ImageView.class);
    viewTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTakePhotoIntent();
      }
    });
    target.uploadImgLayout = Utils.findRequiredViewAsType(source, R.id.uploadImgLayout, "field 'uploadImgLayout'", LinearLayout.class);
    // Field and handler share the name post: the field receives the TextView and the listener
    // calls the activity's post() method.
    view = Utils.findRequiredView(source, R.id.post, "field 'post' and method 'post'");
    target.post = Utils.castView(view, R.id.post, "field 'post'", TextView.class);
    viewPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
    target.postDivider = Utils.findRequiredViewAsType(source, R.id.postDivider, "field 'postDivider'", ImageView.class);
    target.numBytes = Utils.findRequiredViewAsType(source, R.id.numBytes, "field 'numBytes'", TextView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.removeImg, "field 'removeImg' and method 'doRemoveImg'");
    target.removeImg = Utils.castView(view, R.id.removeImg, "field 'removeImg'", ImageView.class);
    viewRemoveImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRemoveImg();
      }
    });
    target.startThreadLayout = Utils.findRequiredViewAsType(source, R.id.startThreadLayout, "field 'startThreadLayout'", LinearLayout.class);
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", RelativeLayout.class);
    // The photoTaken field is filled from the imgTaken id, so the field name and the layout id
    // differ here.
    target.photoTaken = Utils.findRequiredViewAsType(source, R.id.imgTaken, "field 'photoTaken'", ImageView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
    target.boardEntryLayout = Utils.findRequiredViewAsType(source, R.id.boardEntryLayout, "field 'boardEntryLayout'", ScrollView.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.inputText, "field 'inputText'", EditText.class);
    target.participantImage = Utils.findRequiredViewAsType(source, R.id.participantImage, "field 'participantImage'", ImageView.class);
    target.participantArrow = Utils.findRequiredViewAsType(source, R.id.participantArrow, "field 'participantArrow'", ImageView.class);
    target.participantText = Utils.findRequiredViewAsType(source, R.id.participantText, "field 'participantText'", TextView.class);
    target.participantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.participantsRecyclerView, "field 'participantsRecyclerView'", RecyclerView.class);
    target.searchMoreText = Utils.findRequiredViewAsType(source, R.id.searchMoreText, "field 'searchMoreText'", TextView.class);
    // The searchMoreLayout field comes from the participantSearchMoreLayout id, and its listener
    // is tracked in viewParticipantSearchMoreLayout for unbind.
    view = Utils.findRequiredView(source, R.id.participantSearchMoreLayout, "field 'searchMoreLayout' and method 'openSearchMoreActivity'");
    target.searchMoreLayout = Utils.castView(view, R.id.participantSearchMoreLayout, "field 'searchMoreLayout'", LinearLayout.class);
    viewParticipantSearchMoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearchMoreActivity();
      }
    });
    // Clicking the participant header calls openOrCloseParticipantRecyclerView, which the name
    // marks as a toggle of the participant list.
    view = Utils.findRequiredView(source, R.id.participantTopLayout, "field 'participantTopLayout' and method 'openOrCloseParticipantRecyclerView'");
    target.participantTopLayout = Utils.castView(view, R.id.participantTopLayout, "field 'participantTopLayout'", RelativeLayout.class);
    viewParticipantTopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrCloseParticipantRecyclerView();
      }
    });
    target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
    target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and nulls it before any other work, so a second unbind sees null and throws
    // instead of clearing the fields twice.
    StartThreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity keeps no references to views
    // from this binding.
    target.searchGallery = null;
    target.moveBack = null;
    target.name = null;
    target.write = null;
    target.writeIcon = null;
    target.headerLayout = null;
    target.takePhoto = null;
    target.uploadImgLayout = null;
    target.post = null;
    target.postDivider = null;
    target.numBytes = null;
    target.inputLayout = null;
    target.removeImg = null;
    target.startThreadLayout = null;
    target.wholeView = null;
    target.photoTaken = null;
    target.searchLayout = null;
    target.boardEntryLayout = null;
    target.inputText = null;
    target.participantImage = null;
    target.participantArrow = null;
    target.participantText = null;
    target.participantsRecyclerView = null;
    target.searchMoreText = null;
    target.searchMoreLayout = null;
    target.participantTopLayout = null;
    target.preloadView = null;
    target.preloadViewLayout = null;

    // Detaches each listener from the view saved in the constructor and then drops that view, so
    // neither the view nor a listener that captured target keeps the activity reachable through
    // this binding.
    viewSearchGallery.setOnClickListener(null);
    viewSearchGallery = null;
    viewMoveBack.setOnClickListener(null);
    viewMoveBack = null;
    viewWrite.setOnClickListener(null);
    viewWrite = null;
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewPost.setOnClickListener(null);
    viewPost = null;
    viewRemoveImg.setOnClickListener(null);
    viewRemoveImg = null;
    viewParticipantSearchMoreLayout.setOnClickListener(null);
    viewParticipantSearchMoreLayout = null;
    viewParticipantTopLayout.setOnClickListener(null);
    viewParticipantTopLayout = null;
  }
}
