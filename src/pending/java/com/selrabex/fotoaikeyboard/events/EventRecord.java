/*
 * Stores one event's name, source and payload list, along with a static registry shared by all
 * records. Each accessor first asks CrashReporter whether this record, or the class in the
 * registry's case, was already reported, and returns null if so. Otherwise it returns the value,
 * and if any Throwable occurs it reports it and returns null instead.
 */
package com.selrabex.fotoaikeyboard.events;

import com.selrabex.fotoaikeyboard.crash2.CrashReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventRecord {
   /**
    * Holds distinct objects shared by all records; iterators see a snapshot taken when they start.
    */
   public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();
   public final String eventName;
   public final String eventSource;
   public final List payloads;

   public EventRecord(String eventName, String eventSource, List payloads) {
      this.eventName = eventName;
      this.eventSource = eventSource;
      this.payloads = payloads;
   }

   public final ArrayList copyPayloads() {
      // Objects that already crashed are skipped
      if (CrashReporter.wasReported(this)) {
         return null;
      } else {
         try {
            // Returns a new list, so callers can change it without touching payloads; a null
            // payloads throws here and ends in the report and the null below.
            return new ArrayList(this.payloads);
         } catch (Throwable e) {
            CrashReporter.reportCrash(this, e);
            return null;
         }
      }
   }

   public static final CopyOnWriteArraySet getRegistry() {
      if (CrashReporter.wasReported(EventRecord.class)) {
         return null;
      } else {
         try {
            return registry;
         } catch (Throwable e) {
            CrashReporter.reportCrash(EventRecord.class, e);
            return null;
         }
      }
   }

   public final String getEventName() {
      if (CrashReporter.wasReported(this)) {
         return null;
      } else {
         try {
            return this.eventName;
         } catch (Throwable e) {
            CrashReporter.reportCrash(this, e);
            return null;
         }
      }
   }
}
