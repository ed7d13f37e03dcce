/*
 * Holds the database, table and column names used by StoryDatabaseManager, exposes them through
 * static getters, and opens the database at schema version 1. Both lifecycle callbacks are empty,
 * so the tables must already exist in the database file.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class StoryDbHelper extends SQLiteOpenHelper {
       public static final String DATABASE_NAME = "ixritro";
       public static final String CATEGORY_TABLE = "STORIE_TYPE";
       public static final String STORIES_TABLE = "STORIES";
       public static final String COLUMN_ID = "ID";
       public static final String COLUMN_STORY_CAT = "STORIE_CAT";
       public static final String COLUMN_STATUS = "STATUS";
       public static final String COLUMN_TYPE_ID = "TYPE_ID";
       public static final String COLUMN_NAME = "NAME";
       public static final String COLUMN_DESCRIPTION = "DESCRIPTION";
   
       public static final String getDbName() {
           return DATABASE_NAME;
       }
   
       public static final String getCategoryTable() {
           return CATEGORY_TABLE;
       }
   
       public static final String getStoriesTable() {
           return STORIES_TABLE;
       }
   
       public static final String getColumnId() {
           return COLUMN_ID;
       }
   
       public static final String getColumnStoryCat() {
           return COLUMN_STORY_CAT;
       }
   
       public static final String getColumnStatus() {
           return COLUMN_STATUS;
       }
   
      public static final String getColumnTypeId() {
            return COLUMN_TYPE_ID;
        }

        public static final String getColumnName() {
            return COLUMN_NAME;
        }

        public static final String getColumnDescription() {
            return COLUMN_DESCRIPTION;
        }
       /**
        * A newly created database file gets no tables here, so every query against it fails with a
        * missing-table error that the manager's catch blocks report.
        */
       @Override
       public void onCreate(SQLiteDatabase db) {
       }
   
       /**
        * Does nothing on a version change, so no schema migration runs.
        */
       @Override
       public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
       }
   
       public StoryDbHelper(Context context) {
           // A null cursor factory gives the platform's default cursors.
           super(context, DATABASE_NAME, null, 1);
       }
   }
