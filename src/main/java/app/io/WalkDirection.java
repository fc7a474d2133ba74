/*
 * Enum of two walk orders; getEntries returns both constants as one list, built once from values()
 * at class load.
 */
package app.io;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WalkDirection {
   TOP_DOWN,
   BOTTOM_UP;

   private static final EnumEntries<WalkDirection> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<WalkDirection> getEntries() {
      return entries;
   }
}
