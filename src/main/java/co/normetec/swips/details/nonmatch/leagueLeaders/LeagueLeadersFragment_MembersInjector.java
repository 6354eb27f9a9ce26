/*
 * Fills the injectable fields of a LeagueLeadersFragment from five providers. injectMembers sets
 * the fields that the base fragment declares first and the fragment's own fields after. The static
 * inject methods each set one field and can also be called on their own. The bold and regular
 * providers are each read twice, once for the base field and once for the fragment field.
 */
package co.normetec.swips.details.nonmatch.leagueLeaders;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeagueLeadersFragment_MembersInjector implements MembersInjector<LeagueLeadersFragment> {
  /**
   * Supplies both the base fragment's Roboto bold field and the fragment's bold field; the regular
   * provider below is shared the same way.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Typeface> mediumProvider;

  private final Provider<SharedPreferences> prefProvider;

  public LeagueLeadersFragment_MembersInjector(
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> mediumProvider,
      Provider<SharedPreferences> prefProvider) {
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextProvider = contextProvider;
    this.mediumProvider = mediumProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<LeagueLeadersFragment> create(
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> mediumProvider,
      Provider<SharedPreferences> prefProvider) {
    return new LeagueLeadersFragment_MembersInjector(
        boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextProvider, mediumProvider, prefProvider);
  }

  @Override
  public void injectMembers(LeagueLeadersFragment instance) {
    // Each get() call is separate, so whether the base and fragment fields share one Typeface
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectMedium(instance, mediumProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectContext(LeagueLeadersFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectBold(LeagueLeadersFragment instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(LeagueLeadersFragment instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectMedium(LeagueLeadersFragment instance, Typeface medium) {
    instance.medium = medium;
  }

  public static void injectPref(LeagueLeadersFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
