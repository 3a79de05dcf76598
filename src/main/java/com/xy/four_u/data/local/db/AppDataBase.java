package com.xy.four_u.data.local.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.xy.four_u.App;
import com.xy.four_u.data.local.db.dao.UserDao;
import com.xy.four_u.data.local.db.entity.User;

/**
 * The local database. Repositories write to it inside LiveData observers, on the main thread.
 */
@Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase instance;
    private static Context context;

    /**
     * The database of the running Application (a new Application, as each test starts, opens its own).
     */
    public static AppDataBase getInstance() {
        // The database is rebuilt when App.application is no longer the context it was built with.
        if (instance == null || context != App.application) {
            // The check is repeated inside the lock so that two threads arriving together build
            // only one database.
            synchronized (AppDataBase.class) {
                if (instance == null || context != App.application) {
                    context = App.application;
                    // Main-thread queries are allowed because repositories write from LiveData
                    // observers. Renaming the file would open an empty database.
                    instance = Room.databaseBuilder(context, AppDataBase.class, "four_u.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract UserDao getUserDao();
}
