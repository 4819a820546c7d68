package app.base.sdk;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import java.util.Random;

/**
 * Entry of the clean module: App hands it its context and config once consent is given; it holds
 * the database of scanned files.
 */
public class CleanDatabase {
    private static volatile CleanDatabase sInstance;
    private final CleanAppDatabase appDatabase;
    private final CleanManager.CleanTimePreferences cleanTimePreferences;
    private final Random random = new Random();

    private CleanDatabase(Context context) {
        cleanTimePreferences = CleanManager.getInstance(context).getCleanTimePreferences();
        // Some callers query on the main thread (CleanFileManager.loadCleanFileData).
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), CleanAppDatabase.class, "clean_file.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized void init(Context context, CleanSdkConfig config, Application application) {
        StatsTracker.setTagManager(config.initTagManager());
        if (sInstance == null) {
            sInstance = new CleanDatabase(application != null ? application : context);
        }
    }

    public static CleanDatabase getInstance() {
        return sInstance;
    }

    public CleanAppDatabase getAppDatabase() {
        return appDatabase;
    }

    /**
     * The rubbish size the prompts show, 100 MiB to 1 GiB: drawn once and kept until a rubbish
     * clean resets it to 0.
     */
    public long getRubbishRandomNum() {
        int num = cleanTimePreferences.getRubbishRandomNum();
        if (num <= 0) {
            num = (100 + random.nextInt(924)) * 1024 * 1024;
            cleanTimePreferences.saveRubbishRandomNum(num);
        }
        return num;
    }

    /** The speed-up percentage the prompts show, 10 to 39: kept until a speed-up resets it to 0. */
    public int getSpeedRandomNum() {
        int num = cleanTimePreferences.getSpeedRandomNum();
        if (num <= 0) {
            num = 10 + random.nextInt(30);
            cleanTimePreferences.saveSpeedRandomNum(num);
        }
        return num;
    }
}
