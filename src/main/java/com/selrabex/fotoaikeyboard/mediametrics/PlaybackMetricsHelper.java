/*
 * Fills fields of platform PlaybackMetrics and TrackChangeEvent builders through static one-call
 * wrappers. The player name and version setters write fixed strings and return the builder, so
 * they can be chained. Every other method changes the given builder in place and returns nothing.
 * The caller supplies the builders, for example from MetricsBuilderFactory, and this class passes
 * each value through unchanged with no checks of its own.
 */
package com.selrabex.fotoaikeyboard.mediametrics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsHelper {

  /**
   * The version is a fixed literal rather than something read from the running player, so it only
   * changes when this string is edited.
   */
  public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.4.0-alpha02");
  }

  public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
    // Like the version, the player name is constant, so every metrics record built through this
    // method reports the same name.
    return builder.setPlayerName("AndroidXMedia3");
  }

  public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
    builder.setAudioUnderrunCount(audioUnderrunCount);
  }

  public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
    builder.setContainerMimeType(mimeType);
  }

  public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }

  public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
    builder.setLanguage(language);
  }

  public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
    builder.setLanguageRegion(languageRegion);
  }

  /**
   * Both the duration here and the transfer time below are taken as milliseconds, as their names
   * state, and nothing here converts units.
   */
  public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
    builder.setMediaDurationMillis(mediaDurationMillis);
  }

  public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
    builder.setNetworkBytesRead(networkBytesRead);
  }

  public static void setNetworkTransferDurationMillis(
      PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
    builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
  }

  public static void setSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
    builder.setSampleMimeType(sampleMimeType);
  }

  public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
    builder.setStreamSource(streamSource);
  }

  public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
    builder.setStreamType(streamType);
  }

  /**
   * The reason is a raw int passed as is, so the caller must supply one of the platform's
   * TrackChangeEvent reason constants.
   */
  public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int trackChangeReason) {
    builder.setTrackChangeReason(trackChangeReason);
  }

  /**
   * The track state comes from a platform constant rather than a caller value, so a caller picks
   * off or on by choosing this method or the next one.
   */
  public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
    builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
  }

  public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
    builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
  }

  public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
    builder.setVideoFramesDropped(videoFramesDropped);
  }

  public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
    builder.setVideoFramesPlayed(videoFramesPlayed);
  }

  public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
    builder.setPlaybackType(playbackType);
  }

  /**
   * This frame rate is the only float field here; the other track fields take ints or strings.
   */
  public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float videoFrameRate) {
    builder.setVideoFrameRate(videoFrameRate);
  }

  public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int audioSampleRate) {
    builder.setAudioSampleRate(audioSampleRate);
  }
}
