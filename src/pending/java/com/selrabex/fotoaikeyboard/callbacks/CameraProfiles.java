/*
 * Converts camera data from platform types into the app's own value types. toMediaProfile copies
 * an EncoderProfiles object field by field into a MediaProfiles. getDynamicRangeProfile looks up
 * the recommended ten-bit dynamic range value from camera characteristics in
 * DynamicRangeProfileMap.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;

import com.selrabex.fotoaikeyboard.characteristics.CaptureResultMap;
import com.selrabex.fotoaikeyboard.dynamicrange.DynamicRangeProfileMap;
import com.selrabex.fotoaikeyboard.tree.DynamicRangeProfile;
import com.selrabex.fotoaikeyboard.encoder.AudioProfileInfo;
import com.selrabex.fotoaikeyboard.encoder.MediaProfiles;
import com.selrabex.fotoaikeyboard.encoder.VideoProfileInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraProfiles {
    /**
     * Copies the default duration, the recommended file format and every audio and video profile,
     * keeping list order; an empty profile list yields an empty list, not null.
     */
    public static MediaProfiles toMediaProfile(EncoderProfiles encoderProfiles) {
        int getDefaultDurationSeconds = encoderProfiles.getDefaultDurationSeconds();
        int getRecommendedFileFormat = encoderProfiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
        ArrayList arrayList = new ArrayList();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            int codec = audioProfile.getCodec();
            String mediaType = audioProfile.getMediaType();
            int bitrate = audioProfile.getBitrate();
            int sampleRate = audioProfile.getSampleRate();
            int channels = audioProfile.getChannels();
            int profile = audioProfile.getProfile();
            // AudioProfileInfo takes the media type before the codec, the reverse of
            // VideoProfileInfo below; keep each call matched to its own constructor's order when
            // changing either.
            arrayList.add(new AudioProfileInfo(mediaType, codec, bitrate, sampleRate, channels, profile));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
        ArrayList arrayList2 = new ArrayList();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            int codec2 = videoProfile.getCodec();
            String mediaType2 = videoProfile.getMediaType();
            int bitrate2 = videoProfile.getBitrate();
            int frameRate = videoProfile.getFrameRate();
            int width = videoProfile.getWidth();
            int height = videoProfile.getHeight();
            int profile2 = videoProfile.getProfile();
            int bitDepth = videoProfile.getBitDepth();
            int chromaSubsampling = videoProfile.getChromaSubsampling();
            int hdrFormat = videoProfile.getHdrFormat();
            // Arguments follow the constructor's order: codec, media type, bitrate, frame rate,
            // width, height, profile, bit depth, chroma subsampling, HDR format.
            arrayList2.add(new VideoProfileInfo(codec2, mediaType2, bitrate2, frameRate, width, height, profile2, bitDepth, chromaSubsampling, hdrFormat));
        }
        return MediaProfiles.create(getDefaultDurationSeconds, getRecommendedFileFormat, arrayList, arrayList2);
    }

    /**
     * Returns null when the characteristics hold no recommended ten-bit profile; otherwise it
     * returns whatever DynamicRangeProfileMap.map gives for that value.
     */
    public static DynamicRangeProfile getDynamicRangeProfile(CaptureResultMap characteristics) {
        Long l = (Long) characteristics.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (l != null) {
            long longValue = l;
            return (DynamicRangeProfile) DynamicRangeProfileMap.map.get(longValue);
        }
        return null;
    }
}
