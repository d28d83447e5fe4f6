/*
 * Collects stored ANR report files from CursorUtil's reports directory, loads each through
 * EventTracker.fromFile, keeps the valid ones, sorts them with ReportComparator and posts up to
 * five to the anr_reports endpoint. The posted slice goes to ReportUploadCallback so those files
 * can be deleted once the server reports success. Any throwable goes to CrashReporter, after which
 * this class is skipped on later calls.
 */
package com.selrabex.fotoaikeyboard.anr;

import com.facebook.internal.o000oOoO;
import com.facebook.internal.ShareLinks;
import com.selrabex.fotoaikeyboard.callbacks.ReportComparator;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.crash2.CrashReporter;
import com.selrabex.fotoaikeyboard.iterators.IndexIterator;
import com.selrabex.fotoaikeyboard.reportdata.Report;
import com.selrabex.fotoaikeyboard.reporting.CursorUtil;
import com.selrabex.fotoaikeyboard.reporting.EventTracker;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrReporter {
   public static final AtomicBoolean sending = new AtomicBoolean(false);

   public static final void sendReports() {
      if (!CrashReporter.wasReported(AnrReporter.class)) {
         try {
            if (ShareLinks.OooOOO0()) {
               return;
            }

            File reportsDirectory = CursorUtil.getReportsDirectory();
            File[] reportFiles;
            // A missing directory and a null from listFiles, which it returns for a non-directory
            // or an I/O error, both become an empty array, so the rest runs with zero reports.
            if (reportsDirectory == null) {
               reportFiles = new File[0];
            } else {
               File[] listedFiles = reportsDirectory.listFiles(new o000oOoO(3));
               if (listedFiles == null) {
                  listedFiles = new File[0];
               }

               reportFiles = listedFiles;
            }

            ArrayList allReports = new ArrayList(reportFiles.length);
            int fileCount = reportFiles.length;

            for(int i = 0; i < fileCount; ++i) {
               File reportFile = reportFiles[i];
               allReports.add(EventTracker.fromFile(reportFile));
            }

            Collection validReports = new ArrayList();
            Iterator reportIterator = allReports.iterator();

            while(reportIterator.hasNext()) {
               Object report = reportIterator.next();
               if (((Report)report).isValid()) {
                  validReports.add(report);
               }
            }

            // The comparator's order decides which reports fall within the first five sent.
            List sortedReports = ListUtils.sortedCopy(new ReportComparator(3), validReports);
            JSONArray reportArray = new JSONArray();

            // Send at most five reports per request
            Iterator indexIterator = ViewUtils.range(0, Math.min(sortedReports.size(), 5)).iterator();
            // Math.min caps the count: 8 valid reports give 5, and 2 give 2.
            while(indexIterator.hasNext()) {
               reportArray.put(sortedReports.get(((IndexIterator)indexIterator).nextInt()));
            }

            // subList(0, reportArray.length()) matches exactly the reports put in the array, so
            // only files that were sent can be deleted; mode 0 picks the callback branch with the
            // AnrReporter guard. With zero reports an empty array is still posted.
            CursorUtil.postRequest("anr_reports", reportArray, new ReportUploadCallback(sortedReports.subList(0, reportArray.length()), 0));
         } catch (Throwable e) {
            CrashReporter.reportCrash(AnrReporter.class, e);
         }

      }
   }
}
