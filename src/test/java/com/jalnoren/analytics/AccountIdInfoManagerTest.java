/*
 * Robolectric tests of the account key chain file. Each test writes Base64-encoded JSON to the
 * manager's storage path plus "account" and then checks key lookups and their defaults, the
 * numeric account ID that reaches analytics when Main starts, the effect of a denied storage
 * permission, and the deletion of an unreadable file. Every test begins with the file deleted,
 * write permission granted and the analytics log empty.
 */
package com.jalnoren.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.util.Base64;

import com.jalnoren.utils.LogUtil;
import com.ralbetec.jalnoren.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AccountIdInfoManagerTest {
    private File file;

    @Before
    public void setUp() throws Exception {
        // The storage directory is a private static field, so it is read by reflection; renaming
        // that field breaks every test here.
        Field path = AccountIdInfoManager.class.getDeclaredField("path");
        path.setAccessible(true);
        file = new File(path.get(null) + "account");
        file.getParentFile().mkdirs();
        file.delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LogUtil.ANALYTICS_LOG.clear();
    }

    private void write(String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private void writeKeyChain(String json) throws Exception {
        // The key chain format these tests assume: JSON text, UTF-8 encoded, then Base64 with the
        // platform's default flags, which wrap long output with line breaks.
        write(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    @Test
    public void gameScreenResumeSendsTheAccountIdToAnalytics() throws Exception {
        writeKeyChain("{\"AccountID\":\"123456\",\"name\":\"kid\"}");
        Robolectric.buildActivity(Main.class).setup();
        assertTrue(LogUtil.ANALYTICS_LOG.contains("Aiolos setAccountId 123456"));
    }

    @Test
    public void keysAndDefaults() throws Exception {
        AccountIdInfoManager manager = AccountIdInfoManager.get();
        assertEquals("def", manager.getKeyChain("name", "def"));
        // An AccountID of "12x" is not a number, so getAccountID below is expected to return 0 and
        // send nothing to analytics.
        writeKeyChain("{\"AccountID\":\"12x\",\"name\":\"kid\"}");
        assertEquals("kid", manager.getKeyChain("name", "def"));
        // An empty key falls back to the default, just as a missing key does.
        assertEquals("def", manager.getKeyChain("", "def"));
        assertEquals("def", manager.getKeyChain("age", "def"));
        assertEquals(0, manager.getAccountID());
        assertTrue(LogUtil.ANALYTICS_LOG.isEmpty());

        // Without the storage permission a lookup is expected to return the empty string rather
        // than the default, and even a valid numeric ID such as 7 reads as 0.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("", manager.getKeyChain("name", "def"));
        writeKeyChain("{\"AccountID\":\"7\"}");
        assertEquals(0, manager.getAccountID());
    }

    @Test
    public void aFileThatIsNotBase64JsonIsDeleted() throws Exception {
        write("not a key chain");
        assertEquals("def", AccountIdInfoManager.get().getKeyChain("name", "def"));
        assertFalse(file.exists());
    }
}
