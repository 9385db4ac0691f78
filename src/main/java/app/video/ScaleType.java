package app.video;

import enums.EntryList;

import enumsupport.EnumSupport;

/**
 * The two scale modes. The entries list is built once from values().
 */
public enum ScaleType {
    FIT,
    FILL;

    private static final EntryList $ENTRIES = EnumSupport.entriesOf(values());
}
