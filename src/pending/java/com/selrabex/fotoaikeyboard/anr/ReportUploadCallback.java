/*
 * Handles the server's reply to an ANR upload: when the reply carries no error and its JSON body
 * has success true, it deletes the file of every report in its list. Mode 0 wraps this in the
 * AnrReporter guard, doing nothing once that class is marked and passing other failures to
 * CrashReporter; any other mode deletes the same way without that guard.
 */
package com.selrabex.fotoaikeyboard.anr;

import com.facebook.OooO0OO;
import com.facebook.OooOOO;
import com.facebook.o00Oo0;
import com.selrabex.fotoaikeyboard.crash2.CrashReporter;
import com.selrabex.fotoaikeyboard.reportdata.Report;
import com.selrabex.fotoaikeyboard.reporting.CursorUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportUploadCallback implements OooOOO {
   public final int mode;
   /**
    * The reports that were posted; only their files are deleted.
    */
   public final List reports;

   public ReportUploadCallback(List reports, int mode) {
      this.mode = mode;
      this.reports = reports;
   }

   @Override
   public final void HISPj7KHQ7(o00Oo0 response) {
      JSONObject object = response.DxDJysLV5r;
      OooO0OO error = response.eyd3OXAZgV;
      int currentMode = this.mode;
      Boolean success = null;
      List validReports = this.reports;
      switch(currentMode) {
      case 0:
         if (!CrashReporter.wasReported(AnrReporter.class)) {
            try {
               if (error == null) {
                  // A null body leaves success null, which is not TRUE, so nothing is deleted; a
                  // body without a boolean success field throws JSONException, which returns and
                  // keeps the files.
                  if (Intrinsics.areEqual(object != null ? Boolean.valueOf(object.getBoolean("success")) : success, Boolean.TRUE)) {
                     Iterator iterator = validReports.iterator();

                     while(iterator.hasNext()) {
                        Report report = (Report)iterator.next();
                        CursorUtil.deleteFile(report.file);
                     }
                  }
               }
            } catch (JSONException e) {
               return;
            } catch (Throwable e) {
               CrashReporter.reportCrash(AnrReporter.class, e);
               return;
            }
         }

         return;
      default:
         if (error != null) {
            return;
         }

         try {
            // Same success test as mode 0; a missing or false flag returns and keeps every file.
            if (!Intrinsics.areEqual(object != null ? Boolean.valueOf(object.getBoolean("success")) : success, Boolean.TRUE)) {
               return;
            }

            Iterator iterator = validReports.iterator();

            while(iterator.hasNext()) {
               Report report = (Report)iterator.next();
               CursorUtil.deleteFile(report.file);
            }
         } catch (JSONException e) {
            return;
         }
      }
   }
}
