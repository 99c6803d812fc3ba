package com.cyrinia.library_base.room;

import static org.junit.Assert.assertEquals;

import com.cyrinia.library_base.room.database.MyDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyDataBaseTest {
    @Test
    public void opensAndPassesSchemaValidation() throws Throwable {
        // Creating the file runs createAllTables and then the TableInfo checks; a mismatch throws here.
        Bg.run(() -> assertEquals(11, MyDataBase.getInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase().getVersion()));
    }
}
