/*
 * Holds one frame's detection parameters and turns them into a nested event when zza is called.
 * The event carries frame info, the detector's mapped options, rotation, height and an image
 * record with format and estimated byte size. That event is then wrapped with the detector's thick
 * or thin type. The constructor only stores values; nothing is read from the detector or image
 * until zza runs.
 */
package com.selrabex.fotoaikeyboard.facedetection2;

import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_face.zzke;
import com.google.android.gms.internal.mlkit_vision_face.zzkf;
import com.google.android.gms.internal.mlkit_vision_face.zzkj;
import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlj;
import com.google.android.gms.internal.mlkit_vision_face.zzll;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzoa;
import com.google.android.gms.internal.mlkit_vision_face.zzof;
import com.selrabex.fotoaikeyboard.visioninput.DetectionInput;

/**
 * 用于构建 FrameMetadata 的对象。
 *
 */
public final class FrameMetadataBuilder implements zzoa
{
    /**
     * zza reads this detector's options and its isThick flag.
     */
    public final FaceDetector settings;

    public final long timestamp;

    public final int rotation;

    public final DetectionInput imageData;

    public final int height;

    public final zzks sourceType;

    public FrameMetadataBuilder(FaceDetector settings, long timestamp, zzks sourceType, int rotation, int height, DetectionInput inputImage) {
        this.settings = settings;
        this.timestamp = timestamp;
        this.sourceType = sourceType;
        this.rotation = rotation;
        this.height = height;
        this.imageData = inputImage;
    }



    @Override
    public final zznr zza()
    {// 创建包含帧元数据的日志事件
        FaceDetector settingsHandle = this.settings;
        long timestamp = this.timestamp;
        zzks sourceType = this.sourceType;
        int rotation = this.rotation;
        int height = this.height;
        DetectionInput inputImage = this.imageData;

        // Calling getClass on a null settings throws a NullPointerException, so zza fails here
        // before building anything.
        settingsHandle.getClass();

        zzlj detectorEventBuilder = new zzlj();
        zzkj infoBuilder = new zzkj();
        infoBuilder.zzc(timestamp);// Sets frame timestamp.
        infoBuilder.zzd(sourceType);// Indicates the source of the frame.
        // The shared first-detection flag is read when zza runs, not when this builder was
        // constructed.
        infoBuilder.zze(FaceDetector.sFirstDetection.get());
        infoBuilder.zza(Boolean.TRUE);
        infoBuilder.zzb(Boolean.TRUE);
        detectorEventBuilder.zzg(infoBuilder.zzf());// 构建 zzkj 并包含构建它时使用的字段。然后将这个对象设置到 zzlj 中
        detectorEventBuilder.zze(FaceDetectorOptionsMapper.toFaceOptions(settingsHandle.options));
        detectorEventBuilder.zzd(rotation);
        detectorEventBuilder.zzh(height);

        // Throws a NullPointerException if the shared sImageUtils is null.
        FaceDetector.sImageUtils.getClass();

        // Format -1 is a bitmap and is sized by its allocation bytes. Formats 17 and 842094169 use
        // the buffer limit. Format 35 scales plane 0. Any other format, including 16, reports 0
        // bytes.
        int format = inputImage.format;
        int byteSize;
        if (format == -1)
        {
            byteSize = Preconditions.checkNotNull(inputImage.bitmap).getAllocationByteCount();
        }
        else if (format == 17 || format == 842094169)
        {
            byteSize = Preconditions.checkNotNull(inputImage.buffer).limit();
        }
        else if (format != 35)
        {
            byteSize = 0;
        }
        else
        {
            // The ternary yields null when mediaImage is null, so checkNotNull throws. Multiplying
            // before dividing keeps precision: a plane 0 limit of 307200 gives 307200*3/2 =
            // 460800.
            byteSize = ((Image.Plane[]) Preconditions.checkNotNull(inputImage.mediaImage == null ? null : ((Image) inputImage.mediaImage.image).getPlanes()))[0].getBuffer().limit() * 3 / 2;
        }
        zzke imageInfoBuilder = new zzke();
        // FrameMetadata
        zzkf formatType;
        // This mapping is separate from the size branch above, so format 16 is labelled NV16 but
        // still reports a size of 0.
        if (format == -1)
        {
            formatType = zzkf.BITMAP;
        }
        else if (format == 35)
        {
            formatType = zzkf.YUV_420_888;
        }
        else if (format == 842094169)
        {
            formatType = zzkf.YV12;
        }
        else if (format == 16)
        {
            formatType = zzkf.NV16;
        }
        else if (format == 17)
        {
            formatType = zzkf.NV21;
        }
        else
        {
            formatType = zzkf.UNKNOWN_FORMAT;
        }
        imageInfoBuilder.zza(formatType);
        imageInfoBuilder.zzb(byteSize);
        detectorEventBuilder.zzf(imageInfoBuilder.zzd()); // 帧元数据

        zzll detectorEvent = detectorEventBuilder.zzi();
        zzku logEventBuilder = new zzku();
        // The isThick flag on the same detector selects TYPE_THICK or TYPE_THIN.
        logEventBuilder.zze(settingsHandle.isThick ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
        logEventBuilder.zzg(detectorEvent);

        return zzof.zzf(logEventBuilder);
    }
}
