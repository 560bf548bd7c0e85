/*
 * Reads a key-value cache kept on external storage as a Base64-encoded JSON map, and looks up
 * values in it, mainly the numeric account ID. get() hands out one lazily created instance.
 * getKeyChain checks the storage permission and then calls readKeyChainFile, which re-reads and
 * decodes the file on every lookup because nothing is cached in memory. A file that fails to
 * decode is deleted and treated as empty. getAccountID parses the stored value and, on success,
 * also passes it to AiolosAnalytics.
 */
package com.jalnoren.analytics;

import android.Manifest;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.jalnoren.utils.permissionsutils.PermissionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Describe:获取登录账号信息类
 */
public class AccountIdInfoManager {
    private static AccountIdInfoManager instance;
    private static final String fileName = "account";
    /**
     * Evaluated once when the class loads; the cache file is always this directory plus fileName.
     */
    private static String path = Environment.getExternalStorageDirectory() + "/com.ralbetec.jalnoren/";
    private static final String ACCOUNT_ID = "AccountID";

    public static AccountIdInfoManager get() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {
            synchronized(AccountIdInfoManager.class) {
                if (instance == null) {
                    instance = new AccountIdInfoManager();
                }
            }
        }
        return instance;
    }

    private HashMap<String, String> readKeyChainFile() {
        HashMap<String, String> keyChain = null;
        try {
            File f = new File(path + fileName);
            if (f.exists()) {
                StringBuilder builder = new StringBuilder();
                try (FileInputStream is = new FileInputStream(f);
                     BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                    String line;
                    // readLine strips line breaks, so a Base64 body wrapped over several lines is
                    // joined back into one string.
                    while((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                }
                String decrypt = builder.toString();
                try {
                    Type type = new TypeToken<HashMap<String, String>>() {
                    }.getType();
                    // Decoding runs in two steps, Base64 then JSON; a failure in either step
                    // deletes the file, so later reads see an empty map.
                    decrypt = new String(Base64.decode(decrypt.getBytes(), Base64.DEFAULT));
                    Gson gson = new Gson();
                    keyChain = gson.fromJson(decrypt, type);
                } catch(Exception e) {
                    deleteBBFile();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Never returns null: a missing, unreadable or JSON-"null" file gives an empty map.
        return keyChain == null ? new HashMap<String, String>() : keyChain;
    }


    public void deleteBBFile() {
        File f = new File(path + fileName);
        if (f.isFile() && f.exists()) {
            f.getAbsoluteFile().delete();
        }
    }


    /**
     * 获取账号ID
     *
     * @return 账号ID
     */
    public long getAccountID() {
        // The empty default makes a missing key return 0.
        String accountStr = getKeyChain(ACCOUNT_ID, "");
        if (TextUtils.isEmpty(accountStr)) {
            return 0;
        }
        long accountID = 0;
        try {
            // For example "12345" gives 12345 and is forwarded to analytics, while "abc" throws
            // NumberFormatException, which is caught, so 0 is returned and analytics is not
            // updated.
            accountID = Long.valueOf(accountStr);
            AiolosAnalytics.get().setAccountId(accountStr);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return accountID;
    }

    private AccountIdInfoManager() {
    }

    /**
     * 获取账号相关缓存
     * 从公用的缓存文件中读取，读不到则返回默认值
     */
    public String getKeyChain(String key, String value) {
        // Without the permission this returns "", not the caller's default.
        if (!PermissionUtil.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return "";
        }
        String str = "";
        if (TextUtils.isEmpty(key)) {
            return value;
        }
        HashMap<String, String> keyChain = null;
        try {
            keyChain = readKeyChainFile();
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (keyChain == null) {
            return value;
        }
        // A key that is absent or maps to null falls back to the supplied default.
        String temp = keyChain.get(key);
        if (temp != null) {
            str = temp;
        } else {
            str = value;
        }

        return str;
    }
}
