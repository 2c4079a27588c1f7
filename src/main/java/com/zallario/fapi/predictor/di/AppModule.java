/*
 * Dagger module supplying the app-wide singletons: a Retrofit-backed WebService, the application
 * Context, a NetworkService, an app id read from resources, FirebaseAnalytics, default
 * SharedPreferences and a Room AppDatabase. Each DAO provider pulls its DAO from that database.
 * Every provider here is @Singleton, so the component builds each object once and hands the same
 * instance to all consumers. ViewModelModule is included, so its bindings join the same graph.
 */
package com.zallario.fapi.predictor.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.zallario.fapi.predictor.AndroidApplication;
import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.api.WebService;
import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.AdDao;
import com.zallario.fapi.predictor.db.dao.CommandDao;
import com.zallario.fapi.predictor.db.dao.FixtureDao;
import com.zallario.fapi.predictor.db.dao.GroupDao;
import com.zallario.fapi.predictor.db.dao.IncrementDao;
import com.zallario.fapi.predictor.db.dao.RoundDao;
import com.zallario.fapi.predictor.db.dao.TableDao;
import com.zallario.fapi.predictor.db.dao.TableRowDao;
import com.zallario.fapi.predictor.db.dao.config.AppConfigDao;
import com.zallario.fapi.predictor.db.dao.names.AdsNamesDao;
import com.zallario.fapi.predictor.network.NetworkService;
import com.zallario.fapi.predictor.repository.GlobalIncrementsRepo;
import com.zallario.fapi.predictor.repository.IncrementRepo;
import com.zallario.fapi.predictor.util.LiveDataCallAdapterFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

@Module(includes = ViewModelModule.class)
class AppModule {

    @Provides
    @Singleton
    WebService provideWebService(Application app) {
        // Zero idle connections with a 1 nanosecond keep-alive means no finished connection is
        // kept for reuse.
        ConnectionPool connectionPool = new ConnectionPool(0, 1, TimeUnit.NANOSECONDS);
        HttpLoggingInterceptor.Logger logger = message -> Timber.tag(Config.NETWORK_TAG).d(message);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(logger);
        // The logger is attached, but Level.NONE prints nothing; raising the level sends HTTP
        // traffic to Timber under Config.NETWORK_TAG.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Reads and connects give up after 8 seconds, and retryOnConnectionFailure lets OkHttp try
        // again after some connection-level failures.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(8L, TimeUnit.SECONDS)
                .connectTimeout(8L, TimeUnit.SECONDS)
                .connectionPool(connectionPool)
                .retryOnConnectionFailure(true)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // The base URL comes from the api_domain string resource, and Retrofit rejects a base URL
        // whose path does not end in a slash. ScalarsConverterFactory converts strings, primitives
        // and their boxed types for bodies. The call adapter comes from
        // LiveDataCallAdapterFactory.
        return new Retrofit.Builder()
                .baseUrl(app.getResources().getString(R.string.api_domain))
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WebService.class);
    }

    @Provides
    @Singleton
    Context appContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    NetworkService provideNetworkService(Application app, IncrementDao incrementDao, IncrementRepo incrementRepo,
                                         GlobalIncrementsRepo incrementsRepo, @Named("app_id") int appId) {

        // The cast needs the bound Application to be an AndroidApplication; any other subclass
        // throws ClassCastException here.
        return new NetworkService((AndroidApplication) app, incrementDao, incrementRepo, incrementsRepo, appId);
    }

    /**
     * The app_id qualifier keeps this int apart from other int bindings; consumers must ask for
     * the same name, as provideNetworkService does.
     */
    @Provides
    @Named("app_id")
    @Singleton
    int provideAppId(Application application) {
        // Calls appContext directly rather than through the graph, then reads the app_id integer
        // resource.
        return appContext(application).getResources().getInteger(R.integer.app_id);
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideAnalytics(Application app) {
        return FirebaseAnalytics.getInstance(app.getApplicationContext());
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app.getApplicationContext());
    }

    @Provides
    @Singleton
    AppDatabase provideDb(Application app) {
        // The database is stored in app_database.db, and MIGRATION_1_2 upgrades a version 1 file.
        // Room fails on open when a needed migration step is missing. onCreateCallback is
        // registered for when the database is first created.
        return Room.databaseBuilder(app, AppDatabase.class, "app_database.db")
                .addMigrations(AppDatabase.MIGRATION_1_2)
                .addCallback(AppDatabase.onCreateCallback)
                .build();
    }

    /**
     * These DAO providers all take the one singleton AppDatabase, so every DAO works on the same
     * database instance.
     */
    @Provides
    @Singleton
    IncrementDao provideIncrementDao(AppDatabase db) {
        return db.getIncrementDao();
    }

    @Provides
    @Singleton
    AppConfigDao provideAppConfigDao(AppDatabase db) {
        return db.getAppConfigDao();
    }

    @Provides
    @Singleton
    GroupDao provideGroupDao(AppDatabase db) {
        return db.getGroupDao();
    }

    @Provides
    @Singleton
    RoundDao provideRoundDao(AppDatabase db) {
        return db.getRoundDao();
    }

    @Provides
    @Singleton
    FixtureDao provideFixtureDao(AppDatabase db) {
        return db.getFixtureDao();
    }

    @Provides
    @Singleton
    TableDao provideTableDao(AppDatabase db) {
        return db.getTableDao();
    }

    @Provides
    @Singleton
    TableRowDao provideTableRowDao(AppDatabase db) {
        return db.getTableRowDao();
    }

    @Provides
    @Singleton
    CommandDao provideCommandDao(AppDatabase db) {
        return db.getCommandDao();
    }

    @Provides
    @Singleton
    AdDao provideAdDao(AppDatabase db) {
        return db.getAdDao();
    }

    @Provides
    @Singleton
    AdsNamesDao provideAdsNamesDao(AppDatabase db) {
        return db.getAdsNamesDao();
    }

}
