package com.cyrinia.library_base.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.cyrinia.library_base.room.database.MyDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyDataBaseTest {
    @Test
    public void opensAndPassesSchemaValidation() throws Throwable {
        // Creating the file runs createAllTables and then the TableInfo checks; a mismatch throws here.
        Bg.run(() -> assertEquals(12, MyDataBase.getInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase().getVersion()));
    }

    @Test
    public void aVersion11FileIsMigratedOnOpen() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        MyDataBase shared = ReflectionHelpers.getStaticField(MyDataBase.class, "myDataBase");
        try {
            ReflectionHelpers.setStaticField(MyDataBase.class, "myDataBase", null);
            Bg.run(() -> MyDataBase.getInstance(app).getOpenHelper().getWritableDatabase());
            MyDataBase.getInstance(app).close();
            // the file as the version before left it: no group table yet
            SQLiteDatabase file = SQLiteDatabase.openDatabase(app.getDatabasePath("FS_CHILDREN_DB").getPath(), null, 0);
            file.execSQL("DROP TABLE GroupRelationshipDb");
            file.setVersion(11);
            file.close();

            ReflectionHelpers.setStaticField(MyDataBase.class, "myDataBase", null);
            Bg.run(() -> assertTrue(MyDataBase.getInstance(app).groupRelationshipDbDao().queryGroupRelationshipDbList().isEmpty()));
            MyDataBase.getInstance(app).close();
        } finally {
            ReflectionHelpers.setStaticField(MyDataBase.class, "myDataBase", shared);
        }
    }
}
