/*
 * Wraps Android media-metrics and window-inset calls in static methods so callers can get new
 * event builders, fill track-change fields on them and read screen corner shapes. Each builder
 * method returns a new instance. The setters change the builder they are given in place and return
 * nothing, so the caller keeps its own reference and builds it later.
 */
package com.selrabex.fotoaikeyboard.mediametrics;

import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class MetricsBuilderFactory {

  public static NetworkEvent.Builder newNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }

  public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
    return new PlaybackErrorEvent.Builder();
  }

  public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
    return new PlaybackMetrics.Builder();
  }

  public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
    return new PlaybackStateEvent.Builder();
  }

  /**
   * The type argument goes unchanged into the TrackChangeEvent.Builder constructor, which fixes
   * the kind of track that the event describes.
   */
  public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
    return new TrackChangeEvent.Builder(type);
  }

  /**
   * getRoundedCorner returns null when the display has no rounded corner at that position, so
   * callers must allow for null.
   */
  public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
  }

  public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
  }

  /**
   * Like the other setters below, this passes the value through with no check here, so any range
   * rules come from the platform builder.
   */
  public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    builder.setBitrate(bitrate);
  }

  public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }

  public static void setHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }

  public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
    builder.setCodecName(codecName);
  }

  public static void setWidth(TrackChangeEvent.Builder builder, int width) {
    builder.setWidth(width);
  }

  // Only reads the constant; the value is not used.
  public static void createNoneLogSessionId() {
    LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
  }
}
