/*
 * Regions that Reporter.setRegion accepts; valueOf parses these names.
 */
package com.brightcove.mobile.mediaapi.model.enums;

public enum RegionEnum {
    US, JP
}
