// Stand-in for Firebase Remote Config (not served here). Its values come from the defaults that
// the app sets and from a local settings file, a Java properties file (key=value, one a line)
// whose path is the system property "remoteconfig.file" or else the environment variable
// REMOTE_CONFIG_FILE. The file is read at each fetch; with no file set, a fetch finds no values
// and still succeeds, as a fetch from an empty Remote Config project would.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;

/** Remote Config values: the activated fetched ones, else the defaults. */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                defaults.clear();
                for (Map.Entry<String, Object> e : defaultsMap.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
            return null;
        });
    }

    /** Defaults from an XML resource of entry elements, each with a key and a value element. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> map = new HashMap<>();
        try (XmlResourceParser xml = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int ev = xml.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = xml.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (ev == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (ev == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = xml.getText();
                } else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName()) && key != null) map.put(key, value == null ? "" : value);
                    if ("entry".equals(xml.getName())) key = value = null;
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(map);
    }

    /** Reads the settings file; its values become active on the next activate(). */
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            Map<String, String> values = new HashMap<>();
            String path = System.getProperty("remoteconfig.file", System.getenv("REMOTE_CONFIG_FILE"));
            if (path != null && !path.isEmpty()) {
                Properties props = new Properties();
                try (InputStream in = new FileInputStream(path)) {
                    props.load(in);
                }
                for (String name : props.stringPropertyNames()) values.put(name, props.getProperty(name));
            }
            synchronized (this) {
                fetched = values;
            }
            return null;
        });
    }

    /** Makes the last fetched values active; true when there were fetched values to activate. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                if (fetched == null) return false;
                active.clear();
                active.putAll(fetched);
                fetched = null;
                return true;
            }
        });
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, unused -> activate());
    }

    private synchronized String value(String key) {
        String v = active.get(key);
        return v != null ? v : defaults.get(key);
    }

    public String getString(String key) {
        String v = value(key);
        return v != null ? v : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        return v != null ? TRUE.matcher(v.trim()).matches() : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String v = value(key);
        try {
            return v != null ? Long.parseLong(v.trim()) : DEFAULT_VALUE_FOR_LONG;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }
}
