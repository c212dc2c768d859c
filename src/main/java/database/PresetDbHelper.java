/*
 * A SQLite helper whose onCreate makes the Equalizer table, with an autoincrement id, a name and
 * five band columns. getAllPresets reads every row back as an EqualizerPreset. onUpgrade does
 * nothing, so the schema stays as first created whatever version is passed.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.EqualizerPreset;

/**
 * The saved equalizer presets: table Equalizer (name, slide1..slide5).
 */
public class PresetDbHelper extends SQLiteOpenHelper {

    public PresetDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Equalizer (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " slide1 INTEGER, slide2 INTEGER, slide3 INTEGER, slide4 INTEGER, slide5 INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<EqualizerPreset> getAllPresets() {
        ArrayList<EqualizerPreset> presets = new ArrayList<>();
        // Ordering by the autoincrement id returns presets in insertion order; the five slide
        // columns map in order onto the constructor's five band levels.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name, slide1, slide2, slide3, slide4, slide5 FROM Equalizer ORDER BY id", null);
        while (cursor.moveToNext()) {
            presets.add(new EqualizerPreset(cursor.getString(0), cursor.getInt(1), cursor.getInt(2),
                    cursor.getInt(3), cursor.getInt(4), cursor.getInt(5)));
        }
        cursor.close();
        return presets;
    }
}
