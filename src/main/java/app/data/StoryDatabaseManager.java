/*
 * Reads and updates the stories database opened through StoryDbHelper, and fills AppConstant's
 * shared category, story and bookmark lists. openDatabase must run first: until it does, database
 * is null and every query method throws inside its own try, so the call only produces an error
 * report. Each loader replaces its list with a new one and then appends one Story per row.
 * getStory returns a single Story or a placeholder, and closeDatabase closes the helper.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class StoryDatabaseManager {
       public StoryDbHelper dbHelper;
       public SQLiteDatabase database;
       public final Context context;
   
       /**
        * Creates a fresh helper on each call and returns this, so construction and opening can be
        * chained; a second call replaces both fields without closing the earlier helper.
        */
       public final StoryDatabaseManager openDatabase() {
           this.dbHelper = new StoryDbHelper(this.context);
           this.database = this.dbHelper.getWritableDatabase();
           return this;
       }
   
       /**
        * Throws NullPointerException to the caller if openDatabase was never called; database
        * stays set, so later queries hit a closed database and fail inside their try blocks.
        */
       public final void closeDatabase() {
           if (this.dbHelper == null) {
               throw new NullPointerException();
           }
   
           SQLiteOpenHelper helper = this.dbHelper;
           helper.close();
       }
   
       public final void loadCategories() {
           try {
               String[] columns = new String[]{StoryDbHelper.getColumnId(), StoryDbHelper.getColumnStoryCat()};
               SQLiteDatabase db = this.database;
               if (db != null) {
                   // No selection or ordering is passed, so every category row is read in whatever
                   // order SQLite returns.
                   Cursor cursor = db.query(StoryDbHelper.getCategoryTable(), columns, (String)null, (String[])null, (String)null, (String)null, (String)null);
                   if (cursor != null) {
                       cursor.moveToFirst();
                       // The list is replaced only after the query succeeds, so a failing query
                       // keeps the old list; an empty result leaves a new empty list, since
                       // moveToFirst on no rows puts the cursor after the last row.
                       AppConstant.Companion.setCategoryList(new ArrayList<>());
   
                       while(!cursor.isAfterLast()) {
                           // Categories get status 1 and an empty description; getColumnIndex
                           // returns -1 for a missing column, which makes the getter throw into
                           // the catch.
                           Story story = new Story(cursor.getInt(cursor.getColumnIndex(StoryDbHelper.getColumnId())), 1, cursor.getString(cursor.getColumnIndex(StoryDbHelper.getColumnStoryCat())), "");
                           AppConstant.Companion.getCategoryList().add(story);
                           cursor.moveToNext();
                       }
                       // If a row throws mid-loop, the cursor is not closed and the list holds
                       // only the rows read so far.
                       cursor.close();
                   }
               } else {
                   throw new NullPointerException();
               }
           } catch (Exception ex) {
               new ErrorReportTask().execute(new String[]{"DBManager-getCategoryList", ex.getLocalizedMessage()});
           }
   
       }
   
       public final void loadStories(int typeid) {
           try {
               String[] columns = new String[]{StoryDbHelper.getColumnId(), StoryDbHelper.getColumnTypeId(), StoryDbHelper.getColumnStatus(), StoryDbHelper.getColumnName(), StoryDbHelper.getColumnDescription()};
               // The type id is bound as text; LIKE with no wildcard characters matches the whole
               // value, so 3 selects TYPE_ID 3 but not 13.
               String[] values = new String[]{typeid+""};
               SQLiteDatabase db = this.database;
               if (db != null) {
                   Cursor cursor = db.query(StoryDbHelper.getStoriesTable(),columns,StoryDbHelper.getColumnTypeId()+" LIKE ? ",values,null, null, null);
                   if (cursor != null) {
                       cursor.moveToFirst();
                       AppConstant.Companion.setStoryList(new ArrayList<>());
                       while(!cursor.isAfterLast()) {
                           // TYPE_ID is selected but not passed on; the arguments are the ID,
                           // STATUS, NAME and DESCRIPTION columns in that order.
                           Story story = new Story(
                                   cursor.getInt(cursor.getColumnIndex(StoryDbHelper.getColumnId())),
                                   cursor.getInt( cursor.getColumnIndex(StoryDbHelper.getColumnStatus())),
                                   cursor.getString(cursor.getColumnIndex(StoryDbHelper.getColumnName())),cursor.getString(cursor.getColumnIndex(StoryDbHelper.getColumnDescription()))
                           );
                           AppConstant.Companion.getStoryList().add(story);
                           cursor.moveToNext();
                       }
                       cursor.close();
                   }
               } else {
                   throw new NullPointerException();
               }

           } catch (Exception ex) {
               new ErrorReportTask().execute(new String[]{"DBManager-getStoryList", ex.getLocalizedMessage()});
           }
   
       }
   
       public final void loadBookmarks() {
           try {
               String[] columns = new String[]{StoryDbHelper.getColumnId(), StoryDbHelper.getColumnTypeId(), StoryDbHelper.getColumnStatus(), StoryDbHelper.getColumnName(), StoryDbHelper.getColumnDescription()};
               // Bookmarks are exactly the rows whose STATUS matches 2, across all types.
               String[] values = new String[]{"2"};
               SQLiteDatabase db = this.database;
               if (db != null) {
                   Cursor cursor = db.query(StoryDbHelper.getStoriesTable(),columns,StoryDbHelper.getColumnStatus()+" LIKE ? ",values,null, null, null);
                   if (cursor != null) {
                       cursor.moveToFirst();
                       AppConstant.Companion.setBookmarkList(new ArrayList<>());
                       while(!cursor.isAfterLast()) {
                           Story story = new Story(
                                   cursor.getInt(cursor.getColumnIndex(StoryDbHelper.getColumnId())),
                                   cursor.getInt( cursor.getColumnIndex(StoryDbHelper.getColumnStatus())),
                                   cursor.getString(cursor.getColumnIndex(StoryDbHelper.getColumnName())),cursor.getString(cursor.getColumnIndex(StoryDbHelper.getColumnDescription()))
                           );
                           AppConstant.Companion.getBookmarkList().add(story);
                           cursor.moveToNext();
                       }
                       cursor.close();
                   }
               } else {
                   throw new NullPointerException();
               }

           } catch (Exception ex) {
               new ErrorReportTask().execute(new String[]{"DBManager-getBookmarkList", ex.getLocalizedMessage()});
           }
   
       }
   
       public final void updateStatus(int status,int id) {
           try {

               ContentValues cv = new ContentValues();
               cv.put(StoryDbHelper.getColumnStatus(), status);

               SQLiteDatabase db = this.database;
               if (db != null) {
                   // The int id is appended directly, giving a clause such as ID=42; the count of
                   // updated rows is ignored, so an unknown id changes nothing and nothing reports
                   // it.
                   db.update(StoryDbHelper.getStoriesTable(),cv,StoryDbHelper.getColumnId()+"="+id,null);
               }else {
                   throw new NullPointerException();
               }
           } catch (Exception ex) {
               new ErrorReportTask().execute(new String[]{"DBManager-updateStatus", ex.getLocalizedMessage()});
           }
   
       }
   
       public final Story getStory(int id) {
           try {

               String[] columns = new String[]{StoryDbHelper.getColumnId(), StoryDbHelper.getColumnStatus(), StoryDbHelper.getColumnName(), StoryDbHelper.getColumnDescription()};
               String[] values = new String[]{id+""};
               SQLiteDatabase db = this.database;
               if (db != null) {
                   // Only the first matching row is used.
                   Cursor cursor = db.query(StoryDbHelper.getStoriesTable(),columns,StoryDbHelper.getColumnId()+" LIKE ? ",values,null, null, null);
                   if (cursor != null) {
                       cursor.moveToFirst();
                       if (!cursor.isAfterLast()) {
                           Story story = new Story(
                           cursor.getInt(cursor.getColumnIndex(StoryDbHelper.getColumnId())),
                           cursor.getInt( cursor.getColumnIndex(StoryDbHelper.getColumnStatus())),
                           cursor.getString(cursor.getColumnIndex(StoryDbHelper.getColumnName())),cursor.getString(cursor.getColumnIndex(StoryDbHelper.getColumnDescription())));
                           cursor.close();
                           return story;
                       } else {
                           cursor.close();
                           // A missing row yields a placeholder with status 1 and the text Story
                           // as both name and description; the same placeholder follows any caught
                           // exception, so callers cannot tell the two apart.
                           return new Story(id, 1, "Story", "Story");
                       }
                   }
               } else {
                   throw new NullPointerException();
               }
           } catch (Exception ex) {
               new ErrorReportTask().execute(new String[]{"DBManager-getStory", ex.getLocalizedMessage()});
           }
           // Reached after an exception or a null cursor.
           return new Story(id, 1, "Story", "Story");
       }
   
       /**
        * Only stores the context; nothing is opened until openDatabase.
        */
       public StoryDatabaseManager(Context context) {
           this.context=context;
       }
   }
