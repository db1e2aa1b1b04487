/*
 * Opens a score database at schema version 1 and creates a scoreRecords table of integer id and
 * score when the database is first created. onUpgrade does nothing, so a version bump keeps the
 * old table as it is.
 */
package org.valtatec.crushthezombiesfree;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class DbHelper extends SQLiteOpenHelper {
    final GamePanel view;
    
    public DbHelper(GamePanel argView, Context context, String name) {
        super(context, name, null, 1);
        this.view = argView;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE scoreRecords (_id INTEGER PRIMARY KEY, score INTEGER)");
    } 
    
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {    
    }
}
