/*
 * Loads sdk_config.properties and local_config.properties from the classpath root once, during
 * class initialisation. It exposes the first as a single shared SdkConfig and the second as raw
 * key lookups. um_oaid is a public static slot that other code fills in.
 */
package com.velsavex.jni;

import com.velsavex.configs.SdkConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class JNIHelper {
    public static String um_oaid = null;
    /**
     * Static fields initialise in textual order, and a failed load aborts initialisation of the
     * whole class.
     */
    private static final SdkConfig sdkConfig = new SdkConfig(load("sdk_config.properties"));
    private static final Properties localConfig = load("local_config.properties");

    public static SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public static String getLocalConfigStr(String key) {
        return localConfig.getProperty(key);
    }

    private static Properties load(String name) {
        Properties p = new Properties();
        try (InputStream in = JNIHelper.class.getResourceAsStream("/" + name)) {
            p.load(in);
        } catch (IOException e) {
            // Static initialisers cannot throw checked exceptions, so read errors are wrapped as
            // unchecked.
            throw new UncheckedIOException(e);
        }
        return p;
    }
}
