/*
 * Reads the ad name and channel from a Properties set; a missing key leaves its field null, and
 * both fields stay public and writable.
 */
package com.velsavex.configs;

import java.util.Properties;

public class SdkConfig {
    public String adName;
    public String channel;

    public SdkConfig(Properties p) {
        adName = p.getProperty("adName");
        channel = p.getProperty("channel");
    }
}
