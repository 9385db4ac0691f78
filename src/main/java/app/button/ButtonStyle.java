package app.button;

import app.enums.EnumEntries;

import app.enumsupport.EnumEntriesSupport;

public enum ButtonStyle {
   FILLED,
   OUTLINED;

   /**
    * Built once from values(), in declaration order: FILLED, then OUTLINED.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());
}
