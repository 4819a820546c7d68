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
    private final Random random = new Random();

    private CleanDatabase(Context context) {
        // Some callers query on the main thread (CleanFileManager.loadCleanFileData).
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), CleanAppDatabase.class, "clean_file.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized void init(Context context, CleanSdkConfig config, Application application) {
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

    /** A rubbish size for the recall pop-up: 100 MiB to 1 GiB. */
    public long getRubbishRandomNum() {
        return (100L + random.nextInt(924)) * 1024 * 1024;
    }

    /** A percentage the phone could be sped up by, for the recall pop-up: 10 to 39. */
    public int getSpeedRandomNum() {
        return 10 + random.nextInt(30);
    }
}
