/*
 * Installs a prebuilt SQLite database, shipped in the app assets, as the app's local database and
 * runs raw SQL against it. createDatabase has to run before query. It makes SQLiteOpenHelper
 * create the databases directory, then overwrites the file there with the asset copy. query then
 * opens that file through the helper, whose onCreate and onUpgrade do nothing, so the schema comes
 * only from the copied file.
 */
package ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static, and reassigned by every constructor to the app data directory plus "/databases/";
     * the copy target is this path followed by the file name.
     */
    public static String databasePath = "";
    public static SQLiteDatabase database;
    public final Context context;
    public Cursor cursor;

    public DatabaseHelper(Context context) {
        super(context, "regional_kannada.db", null, 1);
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
    }

    // Copy the database from the assets folder to the device
    public void copyDatabaseFromAssets() throws IOException {

        InputStream myInput = context.getAssets().open("regional_kannada.db");
        String outFileName = databasePath + "regional_kannada.db";
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop, and each pass writes only
        // the length bytes actually read.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    // Create the database in the specified directory
    public void createDatabase() {
        File databaseFile = new File(databasePath + "regional_kannada.db");
        if (databaseFile.exists()) {
            File staleFile = new File(databasePath + "regional_kannada.db");
            staleFile.delete();
        }

        try {
            // Opening and then closing once lets the helper create the databases directory, so the
            // FileOutputStream in the copy has a folder to write into.
            getReadableDatabase();
            close();
        } catch (RuntimeException e) {
            System.out.println("Runtime Excetpion " + e);
        }

        try {

            copyDatabaseFromAssets();
            Log.e("DataBaseHelper", "createDatabase database created");
        } catch (IOException e) {
            // The IOException is rethrown as an Error, which catch (Exception) blocks in callers
            // do not catch.
            throw new Error("ErrorCopyingDataBase");
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    public Cursor query(String query) {

        try {
            SQLiteDatabase db = getReadableDatabase();

            // No selection arguments are bound, so the query string must be complete SQL. The
            // returned cursor is also kept in the cursor field, and the caller must close it.
            cursor = db.rawQuery(query, null);

        } catch (RuntimeException e) {
            // A query that cannot run (bad SQL, missing table) returns null.
            cursor = null;
            System.out.println("runtime exception : " + e);
        }
        return cursor;
    }
}
