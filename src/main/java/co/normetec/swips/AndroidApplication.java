package co.normetec.swips;

import android.app.Application;

import co.normetec.domain.entities.AdInfo;
import co.normetec.swips.appcomponent.AppComponent;
import co.normetec.swips.appcomponent.ApplicationModule;
import co.normetec.swips.appcomponent.DaggerAppComponent;

import com.flurry.android.FlurryAgent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The application: holds the Dagger component (built with ApplicationModule, which sets up the Realm configuration),
 * the Otto bus the screens and view holders post to, the Realm shared by the activities, the activity in front, the
 * ad lists read from the preferences and the analytics events waiting to be logged.
 */
public class AndroidApplication extends Application {
    private static AndroidApplication instance;

    private AppComponent applicationComponent;

    private final MainThreadBus bus = new MainThreadBus();

    // Opened by the first BaseActivity and shared by the ones after it; numActivitiesAvailable counts them.
    private Realm realm;
    private int numActivitiesAvailable;

    private BaseActivity currentActivity;

    // Ad lists by size, each with the running sums of its weights (the last entry is the total).
    private List<AdInfo> nativeSAdsList;
    private List<AdInfo> nativeMAdsList;
    private List<AdInfo> nativeBAdsList;
    private List<AdInfo> bannerAdsList;
    private List<Integer> nativeSAdsWeight;
    private List<Integer> nativeMAdsWeight;
    private List<Integer> nativeBAdsWeight;
    private List<Integer> bannerAdsWeight;

    // Events queued while the analytics session is not active, in the order they happened.
    private final List<String> unloggedFlurryEventNames = new ArrayList<>();
    private final List<Map<String, String>> unloggedFlurryParams = new ArrayList<>();

    // Tutorial events kept until the user has an anonymous key to log them under.
    private final List<String> tutRelatedFlurryEventNames = new ArrayList<>();
    private final List<Map<String, String>> tutRelatedFlurryParams = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Timber.plant(new Timber.DebugTree());
        // Builds ApplicationModule now, so the bundled database and the Realm configuration are ready before the
        // first screen opens.
        getOrCreateApplicationComponent().inject(this);
    }

    public static AndroidApplication getInstance() {
        return instance;
    }

    public AppComponent getOrCreateApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = DaggerAppComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return applicationComponent;
    }

    public MainThreadBus getBus() {
        return bus;
    }

    public Realm getRealm() {
        return realm;
    }

    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    public int getNumActivitiesAvailable() {
        return numActivitiesAvailable;
    }

    public void setNumActivitiesAvailable(int numActivitiesAvailable) {
        this.numActivitiesAvailable = numActivitiesAvailable;
    }

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(BaseActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Called when the user leaves the app from the tutorials: the app lets go of the activity it pointed at.
     */
    public void removeCallback() {
        currentActivity = null;
    }

    public List<AdInfo> getNativeSAdsList() {
        return nativeSAdsList;
    }

    public void setNativeSAdsList(List<AdInfo> nativeSAdsList) {
        this.nativeSAdsList = nativeSAdsList;
        this.nativeSAdsWeight = cumulativeWeights(nativeSAdsList);
    }

    public List<AdInfo> getNativeMAdsList() {
        return nativeMAdsList;
    }

    public void setNativeMAdsList(List<AdInfo> nativeMAdsList) {
        this.nativeMAdsList = nativeMAdsList;
        this.nativeMAdsWeight = cumulativeWeights(nativeMAdsList);
    }

    public List<AdInfo> getNativeBAdsList() {
        return nativeBAdsList;
    }

    public void setNativeBAdsList(List<AdInfo> nativeBAdsList) {
        this.nativeBAdsList = nativeBAdsList;
        this.nativeBAdsWeight = cumulativeWeights(nativeBAdsList);
    }

    public List<AdInfo> getBannerAdsList() {
        return bannerAdsList;
    }

    public void setBannerAdsList(List<AdInfo> bannerAdsList) {
        this.bannerAdsList = bannerAdsList;
        this.bannerAdsWeight = cumulativeWeights(bannerAdsList);
    }

    public List<Integer> getNativeSAdsWeight() {
        return nativeSAdsWeight;
    }

    public List<Integer> getNativeMAdsWeight() {
        return nativeMAdsWeight;
    }

    public List<Integer> getNativeBAdsWeight() {
        return nativeBAdsWeight;
    }

    public List<Integer> getBannerAdsWeight() {
        return bannerAdsWeight;
    }

    // [3, 2, 5] gives [3, 5, 10]; a missing weight counts as 0.
    private static List<Integer> cumulativeWeights(List<AdInfo> ads) {
        List<Integer> weights = new ArrayList<>();
        int sum = 0;
        if (ads != null) {
            for (AdInfo ad : ads) {
                sum += ad.getWeight() == null ? 0 : ad.getWeight();
                weights.add(sum);
            }
        }
        return weights;
    }

    public List<String> getUnloggedFlurryEventNames() {
        return unloggedFlurryEventNames;
    }

    public List<Map<String, String>> getUnloggedFlurryParams() {
        return unloggedFlurryParams;
    }

    public void storeTutRelatedFlurryLogs(String eventName, Map<String, String> eventParams) {
        tutRelatedFlurryEventNames.add(eventName);
        tutRelatedFlurryParams.add(eventParams);
    }

    /**
     * Puts an event before the stored ones; the caller passes the events newest first, so they end up in order.
     */
    public void storeTutRelatedFlurryLogsAtStart(String eventName, Map<String, String> eventParams) {
        tutRelatedFlurryEventNames.add(0, eventName);
        tutRelatedFlurryParams.add(0, eventParams);
    }

    /**
     * Logs the stored tutorial events in order and forgets them.
     */
    public void sendStoredTutRelatedLogsIfAvailable() {
        for (int i = 0; i < tutRelatedFlurryEventNames.size(); i++) {
            FlurryAgent.logEvent(tutRelatedFlurryEventNames.get(i), tutRelatedFlurryParams.get(i));
        }
        tutRelatedFlurryEventNames.clear();
        tutRelatedFlurryParams.clear();
    }
}
