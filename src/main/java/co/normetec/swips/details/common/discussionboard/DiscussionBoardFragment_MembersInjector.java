/*
 * Fills a DiscussionBoardFragment's dependency fields from eight providers. The constructor and
 * the create factory both store the providers. injectMembers then calls get() on each and assigns
 * the result, first to the two typeface fields set through BaseFragment_MembersInjector and then
 * to the fragment's own fields. The static inject methods write the package-visible fields
 * directly, so each can also be used alone.
 */
package co.normetec.swips.details.common.discussionboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetOrPostPollAndBoardCommentsPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussionBoardFragment_MembersInjector implements MembersInjector<DiscussionBoardFragment> {
  /**
   * Feeds both the base fragment's bold Roboto field and the fragment's own bold field.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  /**
   * Feeds both the base fragment's regular Roboto field and the fragment's own regular field.
   */
  private final Provider<Typeface> regularAndRobotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<GetOrPostPollAndBoardCommentsPresenter> getOrPostPollAndBoardCommentsPresenterProvider;

  private final Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  public DiscussionBoardFragment_MembersInjector(
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<GetOrPostPollAndBoardCommentsPresenter>
          getOrPostPollAndBoardCommentsPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.getOrPostPollAndBoardCommentsPresenterProvider = getOrPostPollAndBoardCommentsPresenterProvider;
    this.checkIfEmailConfirmedPresenterProvider = checkIfEmailConfirmedPresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<DiscussionBoardFragment> create(
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<GetOrPostPollAndBoardCommentsPresenter>
          getOrPostPollAndBoardCommentsPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    return new DiscussionBoardFragment_MembersInjector(
        boldAndRobotoBoldProvider, 
        regularAndRobotoRegularProvider, 
        contextProvider, 
        prefProvider, 
        getOrPostPollAndBoardCommentsPresenterProvider, 
        checkIfEmailConfirmedPresenterProvider, 
        realmTeamSimplePresenterProvider, 
        realmUserPreferenceSimplePresenterProvider);
  }

  /**
   * Dependency injection calls this on an existing fragment instance. Each provider's get() is
   * called at the moment its field is assigned.
   */
  @Override
  public void injectMembers(DiscussionBoardFragment instance) {
    // The base-class typefaces are set first, and the typeface providers are queried again further
    // down. Whether both calls return the same object depends on how the providers are scoped.
    BaseFragment_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectPref(instance, prefProvider.get());
    // The second get() on the bold provider, this time for the fragment's own field.
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectGetOrPostPollAndBoardCommentsPresenter(instance, getOrPostPollAndBoardCommentsPresenterProvider.get());
    injectCheckIfEmailConfirmedPresenter(instance, checkIfEmailConfirmedPresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
  }

  /**
   * Sets the field directly, with no checks, so a later call overwrites an earlier value.
   */
  public static void injectContext(DiscussionBoardFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPref(DiscussionBoardFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectBold(DiscussionBoardFragment instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(DiscussionBoardFragment instance, Typeface regular) {
    instance.regular = regular;
  }

  /**
   * Stores the presenter on the fragment.
   */
  public static void injectGetOrPostPollAndBoardCommentsPresenter(
      DiscussionBoardFragment instance,
      GetOrPostPollAndBoardCommentsPresenter getOrPostPollAndBoardCommentsPresenter) {
    instance.getOrPostPollAndBoardCommentsPresenter = getOrPostPollAndBoardCommentsPresenter;
  }

  public static void injectCheckIfEmailConfirmedPresenter(
      DiscussionBoardFragment instance,
      CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter) {
    instance.checkIfEmailConfirmedPresenter = checkIfEmailConfirmedPresenter;
  }

  public static void injectRealmTeamSimplePresenter(
      DiscussionBoardFragment instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  /**
   * Last assignment made by injectMembers.
   */
  public static void injectRealmUserPreferenceSimplePresenter(
      DiscussionBoardFragment instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }
}
