/*
 * Unit tests of YYUser's permission flags, its VIP default and the IM user name kept in the
 * User_Preferences.xml preferences file.
 */
package com.obdator.repair_app.model.login;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import com.obdator.repair_app.AppTestCase;
import com.obdator.repair_app.model.login.model.YYUser;

import org.junit.Test;

public class YYUserTest extends AppTestCase {

    @Test // J17: only the exact "1" grants
    public void flagsAreTrueOnlyForOne() {
        YYUser user = new YYUser();
        // Only the exact string "1" turns a flag on; "true" leaves it false.
        user.setCanLogZC("true");
        user.setCanLogAZ("1");
        assertFalse(user.isCanLogZC());
        assertTrue(user.isCanLogAZ());
        assertEquals("0", user.getIsVip());
        user.setIsVip("1");
        assertEquals("1", user.getIsVip());
    }

    @Test // J17: the IM name is stored in User_Preferences.xml; only an empty cache re-reads it
    public void imNameIsStoredAndCached() {
        SharedPreferences prefs = app.getSharedPreferences("User_Preferences.xml", 0);
        YYUser first = new YYUser();
        first.setIMUserName("im_demo");
        assertEquals("im_demo", prefs.getString("userName", null));
        // A fresh instance finds the name through the preferences, not through the first object.
        YYUser other = new YYUser();
        assertEquals("im_demo", other.getIMUserName());

        // An instance whose cached name is empty reads the preferences again and sees the new
        // value, while one that already holds a name keeps it.
        YYUser empty = new YYUser();
        empty.setIMUserName("");
        prefs.edit().putString("userName", "im_next").commit();
        assertEquals("im_next", empty.getIMUserName());
        assertEquals("im_demo", other.getIMUserName());
    }
}
