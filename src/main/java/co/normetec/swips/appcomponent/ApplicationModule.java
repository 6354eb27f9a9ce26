/*
 * Supplies the app-wide singletons for injection and, while being constructed, prepares the local
 * Realm database. The constructor opens the private SharedPreferences and ensures the files
 * directory exists. It then places the bundled Realm file from raw resources, builds the main
 * configuration at schema version 4 with CustomMigration, and on some launches copies country rows
 * from the bundled copy into the main database. Two preference flags, firstDbCreated and
 * countryVersion, record which steps already succeeded. The @Provides methods mostly return
 * objects the constructor made, and CustomMigration upgrades older files step by step to version
 * 4.
 */
package co.normetec.swips.appcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.data.FeedNewDataRepository;
import co.normetec.data.RealmSessionRepository;
import co.normetec.data.SessionDataRepository;
import co.normetec.data.retrofit.ServiceModule;
import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.RxBus;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.utils.ColorFactory;

import com.bumptech.glide.Glide;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;

import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@dagger.Module (
        includes = {
                ServiceModule.class
        }
)
public class ApplicationModule {
    private static final String TAG = "APPMODULE";
    // Used as the SharedPreferences file name, so the database flags below live in that file.
    private static final String PACKAGE_NAME = "co.normetec.swips";

    private final AndroidApplication application;
    private final SharedPreferences sharedPreferences;
    private final RealmConfiguration realmConfiguration;
    // Kept as a field so that one instance is both attached to realmConfiguration and handed out
    // by provideCustomMigration.
    private final CustomMigration customMigration;
    private final ColorFactory colorFactory;

    public ApplicationModule(AndroidApplication application) {
        Timber.d("appCreatedappCreated");
        this.application = application;
        this.sharedPreferences = application.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE);

        File file = application.getFilesDir();

        // Check if the files directory exists, create it otherwise
        if (file == null || !file.exists()) {
            if (file == null)
                Timber.d(TAG + "Couldn't even get a file for getFilesDir (null)");
            else {
                try {
                    file.mkdirs();
                } catch (SecurityException e) {
                    Timber.e(TAG + "\nFailed to create the files directory.");
                }
            }
        } else {
            Timber.d(TAG + "\nSuccessfully created files directory.");
        }

        // The two flags select one of four cases. With no flag and no default1 file, the bundle is
        // copied as the main database and both flags are set. With no flag but default1 present,
        // or with the flag set and countryVersion 0, the bundle is copied to default2 for the
        // import below. With the flag set and countryVersion 1, any leftover default2 is simply
        // deleted.
        boolean firstDb = sharedPreferences.getBoolean("firstDbCreated", false);
        // Set only when the first-launch copy into default1 fails, which skips the country import
        // below.
        boolean bundledCopyFailed = false;

        // Bundled database: copied as the main realm on first launch, otherwise as "default2" to import countries from
        if (!firstDb) {
            File file1 = new File(application.getFilesDir(), "default1");
            if (!file1.exists()) {
                if (copyBundledRealmFile(application.getResources().openRawResource(R.raw.default1), "default1") != null) {
                    // commit writes synchronously, so both flags are on disk before any realm is
                    // opened. With both flags set, the import condition below is false for this
                    // launch.
                    sharedPreferences.edit().putBoolean("firstDbCreated", true).commit();
                    sharedPreferences.edit().putInt("countryVersion", 1).commit();
                } else {
                    bundledCopyFailed = true;
                }
            } else {
                copyBundledRealmFile(application.getResources().openRawResource(R.raw.default1), "default2");
            }
        } else {
            if (sharedPreferences.getInt("countryVersion", 0) == 0) {
                copyBundledRealmFile(application.getResources().openRawResource(R.raw.default1), "default2");
            } else {
                File file2 = new File(application.getFilesDir(), "default2");
                if (file2.exists()) {
                    // default2 is read only by the import, which no longer runs once both flags
                    // are set. A copy left over from an earlier launch is therefore removed here.
                    file2.delete();
                }
            }
        }



        customMigration = new CustomMigration();

        // Realm.init must run before any RealmConfiguration.Builder is created.
        Realm.init(application);
        // Opening default1 with a stored schema version below 4 runs customMigration. This number
        // has to move together with the last step in CustomMigration.
        realmConfiguration = new RealmConfiguration.Builder()
                .name("default1")
                .schemaVersion(4)
                .migration(customMigration)
                .build();


        Realm realm = null;
        Realm realm1 = null;

        // Runs the import exactly when the bundle was copied as default2 above. Example: an
        // install with firstDbCreated true and countryVersion 0 copies default2, imports here, and
        // then ends at countryVersion 1, so it never imports again.
        if (!bundledCopyFailed && (sharedPreferences.getInt("countryVersion", 0) == 0 || !sharedPreferences.getBoolean("firstDbCreated", false))) {
            try {

                // The bundled file is opened through its own CustomMigration instance, so a copy
                // stored at an older schema version is upgraded before it is read.
                RealmConfiguration oldRealmconfiguration = new RealmConfiguration.Builder()
                        .name("default2")
                        .schemaVersion(4)
                        .migration(new CustomMigration())
                        .build();

                realm1 = Realm.getInstance(oldRealmconfiguration);

                // These results are live objects tied to realm1, so they must be copied before
                // realm1 is closed.
                RealmResults<RealmCountrySimple> realmCountrySimplies = realm1.where(RealmCountrySimple.class).findAll();

                realm = Realm.getInstance(realmConfiguration);

                realm.beginTransaction();

                // Rows are matched by primary key: countries already in default1 are overwritten
                // with the bundled values and missing ones are added. Rerunning the import
                // therefore does not duplicate them.
                realm.copyToRealmOrUpdate(realmCountrySimplies);

                realm.commitTransaction();

                realm1.close();
                realm.close();


                // The flags are written only after the commit, so a failure anywhere above leaves
                // them unchanged and the import is tried again on the next launch.
                sharedPreferences.edit().putBoolean("firstDbCreated", true).commit();
                sharedPreferences.edit().putInt("countryVersion", 1).commit();


            } catch (Exception e) {
                Timber.d("error" + e.toString());
                if (realm != null && !realm.isClosed())
                    realm.close();
                if (realm1 != null && !realm1.isClosed())
                    realm1.close();
            }

        }

        colorFactory = new ColorFactory();

    }

    // Overwrites outFileName in the files directory. Returns the absolute path, or null on
    // IOException, after removing the partial file; the first-launch copy checks the result.
    private String copyBundledRealmFile(InputStream inputStream, String outFileName) {
        String result = "";
        File file = new File(application.getFilesDir(), outFileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int bufferLength = 0;
            while ((bufferLength = inputStream.read(buf)) > 0) {
                fileOutputStream.write(buf, 0, bufferLength);
            }
            // Closing here, before the path is stored, makes a failure while finishing the write
            // count as an IOException. The second close in finally then has no effect.
            fileOutputStream.close();
            result = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            result = null;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // The method takes ownership of the passed stream and closes it on every path,
                // including failure.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    private void copyCountryTableFromBundledRealmFile() {
    }

    @Provides
    @Singleton
    Thread provideThread() {
        return new Thread();
    }

    @Provides
    @Singleton
    Glide provideGlide() {
        return Glide.get(application);
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        // Every singleton that asks for a Context receives the application rather than an
        // activity, so holding it does not keep any screen alive.
        return this.application;
    }

    @Provides
    @Singleton
    RxBus provideRxBus() {
        return new RxBus();
    }


    @Provides
    @Singleton
    public RealmConfiguration provideRealmConfiguration() {
        // This is the same configuration the constructor used, so every consumer opens default1 at
        // schema version 4 with customMigration.
        return realmConfiguration;
    }


    // Each font is loaded from assets once per component and then reused. An injection site
    // selects a font with the matching @Named string, and a misspelled name fails at compile time
    // as a missing binding.
    @Provides
    @Singleton
    @Named("RobotoRegular")
    public Typeface provideTypefaceRobotoRegular() {
        Typeface tf;
        tf = Typeface.createFromAsset(application.getAssets(), "fonts/robotoregular.ttf");
        return tf;
    }

    @Provides
    @Singleton
    @Named("RobotoMedium")
    public Typeface provideTypefaceRobotoMedium() {
        Typeface tf;
        tf = Typeface.createFromAsset(application.getAssets(), "fonts/robotomedium.ttf");
        return tf;
    }

    @Provides
    @Singleton
    @Named("RobotoBold")
    public Typeface provideTypefaceRobotoBold() {
        Typeface tf;
        tf = Typeface.createFromAsset(application.getAssets(), "fonts/robotobold.ttf");
        return tf;
    }

    @Provides
    @Singleton
    @Named("BungeeRegular")
    public Typeface provideTypefaceBungeeRegular() {
        Typeface tf;
        tf = Typeface.createFromAsset(application.getAssets(), "fonts/bungeeregular.ttf");
        return tf;
    }

    // Dagger binds by the @Named value and the return type, not by method name, so this font is
    // requested as KanitBold.
    @Provides
    @Singleton
    @Named("KanitBold")
    public Typeface provideTypefaceKanitRegular() {
        Typeface tf;
        tf = Typeface.createFromAsset(application.getAssets(), "fonts/kanitbold.ttf");
        return tf;
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences() {
        // This is the same preferences file that stores firstDbCreated and countryVersion, so any
        // injected class can read or change those flags.
        return this.sharedPreferences;
    }

    @Provides
    @Singleton
    public SessionRepository provideSessionRepository(SessionDataRepository sessionDataRepository) {
        return sessionDataRepository;
    }

    @Provides
    @Singleton
    public FeedNewRepository provideFeedNewRepository(FeedNewDataRepository feedNewDataRepository) {
        return feedNewDataRepository;
    }

    @Provides
    @Singleton
    public RealmSessionRepository provideRealmSessionRepository(SessionDataRepository sessionDataRepository) {
        // SessionRepository and RealmSessionRepository are both served by the
        // SessionDataRepository binding, which is resolved elsewhere and not in this module.
        return sessionDataRepository;
    }

    @Provides
    @Singleton
    Navigator provideNavigator() {
        return new Navigator();
    }

    @Provides
    @Singleton
    SubscribeOn provideSubscribeOn() {
        return new SubscribeOn() {

            @Override
            public Scheduler getScheduler() {
                // Schedulers.newThread starts a fresh thread for each subscription that uses it,
                // so background work does not run on a pooled thread.
                return Schedulers.newThread();
            }

        };
    }

    @Provides
    @Singleton
    ObserveOn provideObserveOn() {
        return new ObserveOn() {

            @Override
            public Scheduler getScheduler() {
                return AndroidSchedulers.mainThread();
            }

        };
    }

    @Provides
    @Singleton
    ColorFactory provideColorFactory() {
        return colorFactory;
    }

    @Provides
    @Singleton
    CustomMigration provideCustomMigration() {
        // Returns the instance attached to realmConfiguration, not the separate one created for
        // the default2 import.
        return customMigration;
    }


    // A non-static inner class, so each instance holds a reference to its enclosing
    // ApplicationModule. The steps are chained: each block raises oldVersion to the next number. A
    // file at version 1 therefore runs the 1-to-2, 2-to-3 and 3-to-4 steps in one call.
    public class CustomMigration implements RealmMigration {

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            // During a migration, a DynamicRealm is exposed. A DynamicRealm is an untyped variant of a normal Realm, but
            // with the same object creation and query capabilities.
            // A DynamicRealm uses Strings instead of Class references because the Classes might not even exist or have been
            // renamed.

            // Access the Realm schema in order to create, modify or delete classes and their fields.
            RealmSchema schema = realm.getSchema();

            // Migrate to version 2: team country fields and normalized country names
            if (oldVersion == 1) {
                RealmObjectSchema realmTeamSimpleSchema = schema.get("RealmTeamSimple");
                // Existing team rows get 0 in both new int fields.
                realmTeamSimpleSchema
                        .addField("country", int.class)
                        .addField("is_national", int.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                obj.setInt("country", 0);
                                obj.setInt("is_national", 0);
                            }
                        });

                RealmObjectSchema realmCountrySimpleSchema = schema.get("RealmCountrySimple");
                realmCountrySimpleSchema
                        .addField("name_pt_normalized", String.class)
                        .addField("name_vi_normalized", String.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                // The country with id 2 receives a fixed name_ko value during this
                                // step.
                                if (obj.getInt("id") == 2) {
                                    obj.setString("name_ko", "잉글랜드");
                                }
                                if (obj.getString("name_pt") != null) {
                                    // NFKD splits accented letters into a base letter plus
                                    // combining marks, and the regex then removes the marks; for
                                    // example, Brasília becomes Brasilia. A null source leaves the
                                    // normalized field null. Letters with no decomposition, such
                                    // as the Vietnamese đ, stay as they are.
                                    obj.setString("name_pt_normalized", Normalizer.normalize(obj.getString("name_pt"), Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                                }
                                if (obj.getString("name_vi") != null) {
                                    obj.setString("name_vi_normalized", Normalizer.normalize(obj.getString("name_vi"), Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                                }
                            }
                        });
                oldVersion = 2;
            }

            // Migrate to version 3: RealmMatchSimple table
            if (oldVersion == 2) {
                // id becomes the primary key, and startDate is the only field that may hold null.
                schema.create("RealmMatchSimple")
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("league", int.class, FieldAttribute.REQUIRED)
                        .addField("team1", int.class, FieldAttribute.REQUIRED)
                        .addField("team2", int.class, FieldAttribute.REQUIRED)
                        .addField("startDate", String.class);


                oldVersion++;
            }

            // Migrate to version 4: normalized league names
            if (oldVersion == 3) {
                RealmObjectSchema realmLeagueSimpleSchema = schema.get("RealmLeagueSimple");
                realmLeagueSimpleSchema
                        .addField("name_pt_normalized", String.class)
                        .addField("name_vi_normalized", String.class)

                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                if (obj.getString("name_pt") != null) {
                                    obj.setString("name_pt_normalized", Normalizer.normalize(obj.getString("name_pt"), Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                                }
                                if (obj.getString("name_vi") != null) {
                                    obj.setString("name_vi_normalized", Normalizer.normalize(obj.getString("name_vi"), Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                                }
                            }
                        });
                oldVersion++;
            }

            // Rejects any version that no step handled. A file at version 0 matches none of the
            // blocks, keeps oldVersion 0, which is below 4, and throws. The same happens if
            // schemaVersion is raised to 5 without adding a step.
            if (oldVersion < newVersion) {
                throw new IllegalStateException(String.format("Migration missing from v%d to v%d", oldVersion, newVersion));
            }
        }

    }


}
