/*
 * Has no fields; it serves only as the parameter type of eventAdWithObj.
 */
package com.velsavex.configs;

public class AdEventParameter {
}
