/*
 * Holds the id that the tests expect YouMeng to pass to UMConfigure.init as its key.
 */
package com.velsavex.configs;

public class StatisticsConfig {
    public String id;
}
