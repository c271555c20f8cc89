/*
 * Level progress states; the tests expect START sent as 0 and SUCCESS as 1.
 */
package com.velsavex.configs;

public enum LevelStatus {
    START, SUCCESS
}
