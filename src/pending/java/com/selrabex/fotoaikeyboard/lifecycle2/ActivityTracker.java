/*
 * Lifecycle callbacks that count started activities and publish the most recently created activity
 * to AppState.currentActivity. The remaining callbacks record no state.
 */
package com.selrabex.fotoaikeyboard.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

  /**
   * Rises in onActivityStarted and falls in onActivityStopped, so zero means no activity is
   * between start and stop.
   */
  public int startedCount = 0;

  public ActivityTracker() {
    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    activity.getClass();
    Application application = AppState.application;
    // The WeakReference lets the activity be collected after destruction, so readers must handle a
    // null get.
    AppState.currentActivity = new WeakReference<Activity>(activity);
    Date currentTime = new Date();
    currentTime.getTime();
    }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Application application = AppState.application;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Application application = AppState.application;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Application application = AppState.application;
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedCount++;
    Application application = AppState.application;
    }

  @Override
  public void onActivityStopped(Activity activity) {
    startedCount--;
    Application application = AppState.application;
    }
}
