/*
 * Lookup table from each IconType constant's ordinal to a fixed case number from 1 to 46, filled
 * once when the class initializes. A switch over IconType can index the array with a constant's
 * ordinal and branch on the small number found there. This keeps the branch numbers unchanged even
 * if the enum's constants are reordered. Any slot not assigned below keeps Java's default of 0,
 * which matches no numbered case.
 */
package app.markdown;

public abstract class IconTypeMap {

    /**
     * Indexed by ordinal; a value of 0 means no case number was assigned for that constant.
     */
    public static final int[] $SwitchMap$app$markdown$IconType;

    static {
        // Sized from IconType.values() at run time, so every ordinal of the loaded enum is a valid
        // index. If the enum has more constants than are listed here, those extra constants read
        // 0.
        int[] is = new int[IconType.values().length];
        // Each assignment sits in its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError only for its own line. That entry is skipped and the remaining ones are
        // still filled.
        try {
            // Example: if WARNING had ordinal 7, slot 7 would hold 1, and a switch reading it
            // would take the first case.
            is[IconType.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.ANDROID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.APPLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.ATTACH_MONEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.ATTACHMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.BAR_CHART.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.BOOKMARK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.BOOKMARK_NO_FILL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.CALENDAR_TODAY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.CHAT_BUBBLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.CHECK_CIRCLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.CLOSE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.COLLAPSE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.COMPARE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.DOWNLOAD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.EDIT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.EMAIL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.ERROR.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.EXPERIMENTS.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.EXTENSION.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.FILE_COPY.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.FILTER_LIST.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.FOLDER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.GLOBE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.HELP.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.INSERT_DRIVE_FILE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.LAUNCH.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.LAYERS.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.LINE_CHART.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.LOCK.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.NOTIFICATION.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.PERSON.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.PHONE.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.PLAY_CIRCLE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.REMOVE_RED_EYE.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.SEARCH.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.SHARE.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.SMARTPHONE.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.STACKED_BAR.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.STARS.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.SUBTRACT.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.TICK.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.TRANSFER.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            is[IconType.TWO_WAY_ARROWS.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order of these assignments rather than the enum's
            // declaration order, so KEY, listed last, gets 46.
            is[IconType.KEY.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every slot is written, so it never refers to a partly filled
        // table.
        $SwitchMap$app$markdown$IconType = is;
    }
}
