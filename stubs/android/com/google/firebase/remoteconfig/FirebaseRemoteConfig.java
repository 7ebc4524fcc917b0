// Stand-in for Firebase Remote Config: values come from the stub backend's JSON object at the URL in system property "plugzy.config.url"; real-time updates poll it every second.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    /** Names the address of the config values, e.g. http://127.0.0.1:8080/config (a JSON object of key -> string). */
    public static final String CONFIG_URL_PROPERTY = "plugzy.config.url";
    static final long POLL_INTERVAL_MILLIS = 1000;
    private static final Pattern TRUE_VALUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    /** Settings, fetches and activations run in call order on one background thread; Task listeners run on the main thread. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private long minimumFetchIntervalMillis = FirebaseRemoteConfigSettings.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS * 1000;

    // The state of one app process: it starts over when another Application runs (each test under Robolectric).
    private Object application;
    private Map<String, String> fetched;
    private boolean fetchedActivated;
    private long lastFetchMillis;
    private Map<String, String> active = Collections.emptyMap();
    private Thread poller;
    private boolean pollFailing;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                minimumFetchIntervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000;
            }
            return null;
        });
    }

    /** Fetches unless the last fetch is younger than the minimum fetch interval, then activates; true if new values became active. */
    public Task<Boolean> fetchAndActivate() {
        checkApplication();
        return Tasks.call(executor, () -> {
            boolean due;
            synchronized (this) {
                due = fetched == null || System.currentTimeMillis() - lastFetchMillis >= minimumFetchIntervalMillis;
            }
            if (due) {
                Map<String, String> values = download();
                synchronized (this) {
                    fetched = values;
                    fetchedActivated = false;
                    lastFetchMillis = System.currentTimeMillis();
                }
            }
            return activateFetched();
        });
    }

    public Task<Boolean> activate() {
        checkApplication();
        return Tasks.call(executor, this::activateFetched);
    }

    public synchronized String getString(String key) {
        checkApplication();
        String value = active.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        return TRUE_VALUE.matcher(getString(key)).matches();
    }

    /** While a listener is registered, the values are fetched every second; a change is told to the listeners with the changed keys. */
    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        checkApplication();
        listeners.add(Objects.requireNonNull(listener));
        if (poller == null) {
            Object owner = application;
            poller = new Thread(() -> pollForUpdates(owner), "remote-config-updates");
            poller.setDaemon(true);
            poller.start();
        }
        return () -> listeners.remove(listener);
    }

    private synchronized boolean activateFetched() {
        if (fetched == null || fetchedActivated) {
            return false;
        }
        active = fetched;
        fetchedActivated = true;
        return true;
    }

    private void pollForUpdates(Object owner) {
        while (true) {
            try {
                Thread.sleep(POLL_INTERVAL_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                // The listeners belong to one app process; another one starts its own poller.
                if (currentApplication() != owner) {
                    return;
                }
                if (listeners.isEmpty()) {
                    poller = null;
                    return;
                }
            }
            Map<String, String> values;
            try {
                values = download();
            } catch (FirebaseRemoteConfigException e) {
                boolean firstFailure;
                synchronized (this) {
                    firstFailure = !pollFailing;
                    pollFailing = true;
                }
                if (firstFailure) {
                    for (ConfigUpdateListener listener : listeners) {
                        listener.onError(e);
                    }
                }
                continue;
            }
            Set<String> changedKeys;
            synchronized (this) {
                pollFailing = false;
                if (fetched == null) {
                    // Nothing fetched yet: these values are the ones later changes are measured from.
                    changedKeys = Collections.emptySet();
                } else {
                    changedKeys = new HashSet<>(fetched.keySet());
                    changedKeys.addAll(values.keySet());
                    changedKeys.removeIf(key -> Objects.equals(fetched.get(key), values.get(key)));
                }
                if (fetched == null || !changedKeys.isEmpty()) {
                    fetched = values;
                    fetchedActivated = false;
                }
            }
            if (!changedKeys.isEmpty()) {
                ConfigUpdate update = ConfigUpdate.create(changedKeys);
                for (ConfigUpdateListener listener : listeners) {
                    listener.onUpdate(update);
                }
            }
        }
    }

    private synchronized void checkApplication() {
        Object current = currentApplication();
        if (current != application) {
            application = current;
            listeners.clear();
            poller = null;
            fetched = null;
            fetchedActivated = false;
            lastFetchMillis = 0;
            active = Collections.emptyMap();
            pollFailing = false;
            // The SDK starts a process from the values an earlier run activated; here the process
            // starts from the backend's current values, activated once before first use.
            try {
                fetched = download();
                fetchedActivated = true;
                lastFetchMillis = System.currentTimeMillis();
                active = fetched;
            } catch (FirebaseRemoteConfigException e) {
                // No backend: nothing is active until a fetch succeeds.
            }
        }
    }

    private static Object currentApplication() {
        try {
            return ActivityThread.currentApplication();
        } catch (LinkageError e) {
            return null; // outside an Android runtime
        }
    }

    /** GET on the config URL: a JSON object whose values are strings (other JSON values are kept as their JSON text). */
    private static Map<String, String> download() throws FirebaseRemoteConfigException {
        String url = System.getProperty(CONFIG_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new FirebaseRemoteConfigException("System property " + CONFIG_URL_PROPERTY + " is not set");
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new FirebaseRemoteConfigException("Config fetch from " + url + " answered HTTP " + status);
            }
            Map<String, String> values = new HashMap<>();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    JsonElement value = entry.getValue();
                    if (!value.isJsonNull()) {
                        values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
            return Collections.unmodifiableMap(values);
        } catch (FirebaseRemoteConfigException e) {
            throw e;
        } catch (Exception e) {
            throw new FirebaseRemoteConfigException("Config fetch from " + url + " failed: " + e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
