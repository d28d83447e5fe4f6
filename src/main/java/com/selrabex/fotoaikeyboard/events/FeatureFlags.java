package com.selrabex.fotoaikeyboard.events;

public final class FeatureFlags {
   public static final FeatureFlags INSTANCE = new FeatureFlags();
   /**
    * Static and mutable, so all callers share one value; defaults to false.
    */
   public static boolean enabled;

   /**
    * Whether pickers preselect their first entry instead of the current one; follows enabled.
    */
   public static boolean isDefaultSelection() {
      return enabled;
   }
}
