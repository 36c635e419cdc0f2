/*
 * Declares a Room database over four entity classes at schema version 6 and hands out one lazily
 * built instance per process. getDatabase builds it from the application context and registers two
 * hand-written migrations for versions 1 to 3. Versions 3 to 6 use Room auto-migrations whose spec
 * classes drop and rename tables. A volatile field with double-checked locking on the class guards
 * the shared instance. DAOs come from the abstract getters on that instance.
 */
package com.syravio.database

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.RenameTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import apkinfo.CachedApkInfo
import app.cache.CachedPackageDao
import packages.PackageFile
import packages.PackageInfo2
import packages.SupportedConfig
import suggestions.SuggestionDao

/**
 * Room chains these steps, so a version-1 database runs 1→2, 2→3 manually and then 3→4, 4→5, 5→6
 * automatically in that order.
 */
@Database(
    entities = [PackageInfo2::class, SupportedConfig::class, PackageFile::class, CachedApkInfo::class],
    version = 6,
    autoMigrations = [
        AutoMigration(3, 4, AppDatabase.Companion.DropCachedApkInfo::class),
        AutoMigration(4, 5, AppDatabase.Companion.DropPackageInfoTables::class),
        AutoMigration(5, 6, AppDatabase.Companion.RenamePackageInfoTables::class),
    ]
)

abstract class AppDatabase: RoomDatabase() {
    
    companion object {
        /**
         * Returns null when the context or its application context is null, or when the build
         * throws. Otherwise it returns the shared instance. Using the application context keeps
         * the singleton from referencing a shorter-lived context.
         */
        fun getDatabase(context: Context?): AppDatabase? {
            val migration1To2 = Migration1To2()

            val migration2To3 = Migration2To3()

            // The check is repeated inside the lock, so of two threads that both see null only the
            // first builds the database.
            if (instance == null) {
                synchronized(AppDatabase::class) {
                    if (instance != null) return instance
                    try {
                        if (context == null || context.applicationContext == null) return null
                        context.applicationContext?.let {
                            instance =
                                Room.databaseBuilder(it, AppDatabase::class.java, "appDatabase.db")
                                    .addMigrations(migration1To2, migration2To3).build()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // Still null here if the build inside the lock did not succeed, so later calls will
            // try again.
            return instance
        }

        /**
         * The 3→4 step deletes CachedAPKInfo, so the rows copied by Migration2To3 do not carry
         * past version 4.
         */
        @DeleteTable(tableName = "CachedAPKInfo")
        @StabilityInferred(parameters = 1)
        class DropCachedApkInfo : AutoMigrationSpec

        /**
         * 4→5 removes the old table names first, so that 5→6 can rename the "2" tables onto them
         * without a name clash.
         */
        @DeleteTable.Entries(
            DeleteTable(tableName = "CachedPackageInfo"),
            DeleteTable(tableName = "CachedPackageFile"),
        )
        @StabilityInferred(parameters = 1)
        class DropPackageInfoTables : AutoMigrationSpec

        @RenameTable.Entries(
            RenameTable(fromTableName = "CachedPackageInfo2", toTableName = "CachedPackageInfo"),
            RenameTable(fromTableName = "CachedPackageFile2", toTableName = "CachedPackageFile"),
        )
        @StabilityInferred(parameters = 1)
        class RenamePackageInfoTables : AutoMigrationSpec

        /**
         * Volatile, so a thread reading outside the lock sees a fully published instance.
         */
        @Volatile
        private var instance: AppDatabase? = null

    }
    abstract fun getApkInfoDao(): CachedPackageDao
    abstract fun getPackageInfoDao(): SuggestionDao
}

class Migration2To3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The table is rebuilt by copying it, because SQLite's ALTER TABLE cannot add a PRIMARY
        // KEY to an existing table. A filePath that appears twice makes the copy fail the key and
        // throw.
        db.execSQL("CREATE TABLE IF NOT EXISTS CachedAPKInfoTemp (filePath TEXT NOT NULL, fileName TEXT NOT NULL, appName TEXT, appPackageName TEXT, appVersion TEXT, error INTEGER, errorData TEXT, fileSize INTEGER, date TEXT, capabilities TEXT, minSDK INTEGER, signatureVerified INTEGER, PRIMARY KEY(filePath))")
        // INSERT ... SELECT matches columns by position, not by name, so both lists must keep the
        // same order.
        db.execSQL("INSERT INTO CachedAPKInfoTemp (filePath, fileName, appName, appPackageName, appVersion, error,fileSize, errorData, date, capabilities, minSDK) SELECT filePath, fileName, appName, appPackageName, appVersion, error, fileSize, errorData, date, capabilities, minSDK FROM CachedAPKInfo")
        // The old table must be dropped before the rename, or the new name would collide.
        db.execSQL("DROP TABLE CachedAPKInfo")
        db.execSQL("ALTER TABLE CachedAPKInfoTemp RENAME TO CachedAPKInfo")
    }
}

class Migration1To2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The column is nullable with no default, so existing rows read null for it.
        db.execSQL("ALTER TABLE CachedAPKInfo ADD COLUMN signatureVerified INTEGER")
    }
}
