/*
 * Converts between the app's color space descriptors and Android ColorSpace objects in both
 * directions. toColorSpace maps the sixteen preset descriptors to framework named spaces, builds a
 * ColorSpace.Rgb from any other RGB descriptor, and falls back to sRGB otherwise. fromColorSpace
 * goes the other way by id, rebuilding an RGB descriptor for unnamed RGB spaces, with the same
 * sRGB fallback. The object holds no state, so calls may come in any order.
 */
package com.selrabex.fotoaikeyboard.colorspace

import android.graphics.ColorSpace
import com.selrabex.fotoaikeyboard.colormodel.ChromaticityPoint
import com.selrabex.fotoaikeyboard.colormodel.ColorSpaceDescriptor
import com.selrabex.fotoaikeyboard.colormodel.ColorSpaceDescriptors
import com.selrabex.fotoaikeyboard.colormodel.RgbColorSpaceDescriptor
import com.selrabex.fotoaikeyboard.colormodel.TransferFunctionParams

object ColorSpaceMapper {
    
    /**
     * Presets are tested first with ==, so a preset that is also an RgbColorSpaceDescriptor
     * resolves to the shared framework instance from ColorSpace.get rather than a newly built
     * space.
     */
    fun toColorSpace(descriptor: ColorSpaceDescriptor): ColorSpace {
        return when {
            descriptor == ColorSpaceDescriptors.SRGB -> ColorSpace.get(ColorSpace.Named.SRGB)
            descriptor == ColorSpaceDescriptors.ACES -> ColorSpace.get(ColorSpace.Named.ACES)
            descriptor == ColorSpaceDescriptors.ACESCG -> ColorSpace.get(ColorSpace.Named.ACESCG)
            descriptor == ColorSpaceDescriptors.ADOBE_RGB -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            descriptor == ColorSpaceDescriptors.BT2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            descriptor == ColorSpaceDescriptors.BT709 -> ColorSpace.get(ColorSpace.Named.BT709)
            descriptor == ColorSpaceDescriptors.CIE_LAB -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            descriptor == ColorSpaceDescriptors.CIE_XYZ -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            descriptor == ColorSpaceDescriptors.DCI_P3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            descriptor == ColorSpaceDescriptors.DISPLAY_P3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            descriptor == ColorSpaceDescriptors.EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            descriptor == ColorSpaceDescriptors.LINEAR_EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            descriptor == ColorSpaceDescriptors.LINEAR_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            descriptor == ColorSpaceDescriptors.NTSC_1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            descriptor == ColorSpaceDescriptors.PRO_PHOTO_RGB -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            descriptor == ColorSpaceDescriptors.SMPTE_C -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            
            // Custom RGB descriptors take the parametric transfer data when present, otherwise the
            // separate OETF and EOTF function pair.
            descriptor is RgbColorSpaceDescriptor -> {
                // The chromaticity point is flattened to the float array form that ColorSpace.Rgb
                // takes for a white point.
                val whitePoint = descriptor.whitePoint.toFloatArray()
                // Copies the seven parameters into the framework type, passing the descriptor's
                // gamma as g, the last constructor argument.
                val transferParams = descriptor.transferParameters?.let { params ->
                    ColorSpace.Rgb.TransferParameters(
                        params.a, params.b, params.c, params.d, params.e, params.f, params.gamma
                    )
                }
                
                if (transferParams != null) {
                    ColorSpace.Rgb(
                        descriptor.name,
                        descriptor.primaries,
                        whitePoint,
                        transferParams
                    )
                } else {
                    // The 0 and 1 tags go with the OETF and EOTF respectively; the range read for
                    // component 0 becomes the single min and max the framework applies to every
                    // component.
                    ColorSpace.Rgb(
                        descriptor.name,
                        descriptor.primaries,
                        whitePoint,
                        TransferFunctionOperator(0, descriptor.oetf),
                        TransferFunctionOperator(1, descriptor.eotf),
                        descriptor.getMinValue(0),
                        descriptor.getMaxValue(0)
                    )
                }
            }
            
            else -> ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }
    
    /**
     * Matching is by id, which for framework named spaces equals the ColorSpace.Named ordinal; a
     * space whose id matches none of these sixteen reaches the else branch.
     */
    fun fromColorSpace(colorSpace: ColorSpace): ColorSpaceDescriptor {
        return when (colorSpace.id) {
            ColorSpace.Named.SRGB.ordinal -> ColorSpaceDescriptors.SRGB
            ColorSpace.Named.ACES.ordinal -> ColorSpaceDescriptors.ACES
            ColorSpace.Named.ACESCG.ordinal -> ColorSpaceDescriptors.ACESCG
            ColorSpace.Named.ADOBE_RGB.ordinal -> ColorSpaceDescriptors.ADOBE_RGB
            ColorSpace.Named.BT2020.ordinal -> ColorSpaceDescriptors.BT2020
            ColorSpace.Named.BT709.ordinal -> ColorSpaceDescriptors.BT709
            ColorSpace.Named.CIE_LAB.ordinal -> ColorSpaceDescriptors.CIE_LAB
            ColorSpace.Named.CIE_XYZ.ordinal -> ColorSpaceDescriptors.CIE_XYZ
            ColorSpace.Named.DCI_P3.ordinal -> ColorSpaceDescriptors.DCI_P3
            ColorSpace.Named.DISPLAY_P3.ordinal -> ColorSpaceDescriptors.DISPLAY_P3
            ColorSpace.Named.EXTENDED_SRGB.ordinal -> ColorSpaceDescriptors.EXTENDED_SRGB
            ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> ColorSpaceDescriptors.LINEAR_EXTENDED_SRGB
            ColorSpace.Named.LINEAR_SRGB.ordinal -> ColorSpaceDescriptors.LINEAR_SRGB
            ColorSpace.Named.NTSC_1953.ordinal -> ColorSpaceDescriptors.NTSC_1953
            ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> ColorSpaceDescriptors.PRO_PHOTO_RGB
            ColorSpace.Named.SMPTE_C.ordinal -> ColorSpaceDescriptors.SMPTE_C
            
            else -> {
                // Only RGB spaces carry primaries and transfer functions, so only they can be
                // rebuilt as a custom descriptor.
                if (colorSpace is ColorSpace.Rgb) {
                    val rgbSpace = colorSpace
                    // Null when the space has no parametric transfer function; the framework's g
                    // (gamma) is passed first here, before a through f.
                    val transferParams = rgbSpace.transferParameters?.let { params ->
                        TransferFunctionParams(
                            params.g, params.a, params.b, params.c, params.d, params.e, params.f
                        )
                    }
                    
                    val whitePointValues = rgbSpace.whitePoint
                    // A three-value white point is XYZ and is projected to xy: for example 0.9505,
                    // 1.0, 1.089 sums to 3.0395, giving x about 0.3127 and y about 0.3290; a
                    // two-value array is used as xy directly.
                    val whitePoint = when (whitePointValues.size) {
                        // XYZ white point, normalized to xy chromaticity
                        3 -> {
                            val x = whitePointValues[0] / (whitePointValues[0] + whitePointValues[1] + whitePointValues[2])
                            val y = whitePointValues[1] / (whitePointValues[0] + whitePointValues[1] + whitePointValues[2])
                            ChromaticityPoint(x, y)
                        }
                        else -> ChromaticityPoint(whitePointValues[0], whitePointValues[1])
                    }
                    
                    // Both transfer functions wrap the source space itself, tagged 0 for the OETF
                    // and 1 for the EOTF, and the source id is kept on the descriptor.
                    RgbColorSpaceDescriptor(
                        name = rgbSpace.name,
                        primaries = rgbSpace.primaries,
                        whitePoint = whitePoint,
                        transform = rgbSpace.transform,
                        oetf = RgbTransferFunction(rgbSpace, 0), 
                        eotf = RgbTransferFunction(rgbSpace, 1), 
                        minValue = rgbSpace.getMinValue(0),
                        maxValue = rgbSpace.getMaxValue(0),
                        transferParameters = transferParams,
                        id = rgbSpace.id
                    )
                } else {
                    // Non-RGB spaces outside the named set are reported as sRGB, mirroring the
                    // fallback in toColorSpace.
                    ColorSpaceDescriptors.SRGB
                }
            }
        }
    }
}
