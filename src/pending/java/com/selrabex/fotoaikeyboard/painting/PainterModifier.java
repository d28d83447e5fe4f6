/*
 * Layout and draw node that sizes its child from a Painter's intrinsic size and paints the painter
 * behind the child's content. In measure, the painter's intrinsic size, sizeToIntrinsics and the
 * incoming constraints decide the child's constraints. In draw, the intrinsic size, with
 * unspecified axes replaced by the canvas size, is scaled through colorFilterOwner and positioned
 * with alignment. The canvas is translated, the painter drawn with alpha and colorFilter, and the
 * translation undone before the content is drawn. Both passes read the same mutable fields, so
 * changes to them show on the next measure or draw.
 */
package com.selrabex.fotoaikeyboard.painting;

import androidx.compose.ui.layout.HISPj7KHQ7;

import com.selrabex.fotoaikeyboard.callback.CallbackHelper;
import com.selrabex.fotoaikeyboard.colorspace.ColorFilter;
import com.selrabex.fotoaikeyboard.common.EnumEntriesFactory;
import com.selrabex.fotoaikeyboard.draw.DrawScope;
import com.selrabex.fotoaikeyboard.geometry.PackedSize;
import com.selrabex.fotoaikeyboard.layout.ContentScale;
import com.selrabex.fotoaikeyboard.layout.MeasureResult;
import com.selrabex.fotoaikeyboard.layout.MeasureScope;
import com.selrabex.fotoaikeyboard.layout.Measurable;
import com.selrabex.fotoaikeyboard.layout.Placeable;
import com.selrabex.fotoaikeyboard.node.DrawNode;
import com.selrabex.fotoaikeyboard.node.MeasureNode;
import com.selrabex.fotoaikeyboard.node.NodeDrawScope;
import com.selrabex.fotoaikeyboard.painter.Painter;
import com.selrabex.fotoaikeyboard.placement.PlaceRelativeBlock;
import com.selrabex.fotoaikeyboard.sizing.SizeFactory;
import com.selrabex.fotoaikeyboard.ui.Alignment;
import com.selrabex.fotoaikeyboard.ui.ModifierNode;
import com.selrabex.fotoaikeyboard.ui.PositionAlignment;
import com.selrabex.fotoaikeyboard.unit.Constraints;

public final class PainterModifier extends ModifierNode implements MeasureNode, DrawNode {
    public Alignment alignment;
    public float alpha;
    public ColorFilter colorFilter;
    public ContentScale colorFilterOwner;
    public Painter painter;
    public boolean sizeToIntrinsics;

    // 9205357640488583168L is the packed value of an unspecified size
    public static boolean isHeightSpecified(long size) {
        // True only when the size is not the unspecified marker and its height is finite and not
        // NaN; an infinite height, for example, gives false.
        return !PackedSize.isSame(size, 9205357640488583168L) && !Float.isInfinite(PackedSize.getHeight(size)) && !Float.isNaN(PackedSize.getHeight(size));
    }

    /**
     * Width counterpart of isHeightSpecified: false for the unspecified marker, or for an infinite
     * or NaN width.
     */
    public static boolean isWidthSpecified(long size) {
        return !PackedSize.isSame(size, 9205357640488583168L) && !Float.isInfinite(PackedSize.getWidth(size)) && !Float.isNaN(PackedSize.getWidth(size));
    }

    @Override
    public final void draw(DrawScope drawScope) {
        NodeDrawScope nodeScope = (NodeDrawScope) drawScope;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each unspecified intrinsic axis falls back to the canvas axis, e.g. intrinsic width 100
        // with no height on a 200x300 canvas gives 100x300.
        long srcSize = SizeFactory.of(isWidthSpecified(intrinsicSize) ? PackedSize.getWidth(intrinsicSize) : PackedSize.getWidth(nodeScope.canvasDrawScope.getSize()), isHeightSpecified(intrinsicSize) ? PackedSize.getHeight(intrinsicSize) : PackedSize.getHeight(nodeScope.canvasDrawScope.getSize()));
        // A canvas with zero width or height yields size 0 without calling the scaling step.
        long scaledSize = (PackedSize.getWidth(nodeScope.canvasDrawScope.getSize()) == 0.0f || PackedSize.getHeight(nodeScope.canvasDrawScope.getSize()) == 0.0f) ? 0L : HISPj7KHQ7.SJowARcXwM(srcSize, ((com.facebook.oo0o0Oo) this.colorFilterOwner).OooO0oO(srcSize, nodeScope.canvasDrawScope.getSize()));
        // Both sizes are rounded to whole pixels before alignment, and the layout direction is
        // passed so start and end alignment follow right-to-left layouts.
        long offset = ((PositionAlignment) this.alignment).align(EnumEntriesFactory.pack(Math.round(PackedSize.getWidth(scaledSize)), Math.round(PackedSize.getHeight(scaledSize))), EnumEntriesFactory.pack(Math.round(PackedSize.getWidth(nodeScope.canvasDrawScope.getSize())), Math.round(PackedSize.getHeight(nodeScope.canvasDrawScope.getSize()))), nodeScope.getLayoutDirection());
        // the offset holds x in the high and y in the low 32 bits
        float dx = (int) (offset >> 32);
        // Masking to the low 32 bits and casting to int keeps a negative y, e.g. a low word of
        // 0xFFFFFFF6 becomes -10.
        float dy = (int) (offset & 4294967295L);
        nodeScope.canvasDrawScope.drawContext.transform.translate(dx, dy);
        // The finally block undoes the translation even if the painter throws, so the canvas
        // origin is restored for later drawing.
        try {
            this.painter.draw(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((NodeDrawScope) drawScope).canvasDrawScope.drawContext.transform.translate(-dx, -dy);
        }
        // Content is drawn after the painter, untranslated, so it appears on top of the painted
        // image.
        nodeScope.drawContent();
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        boolean hasBoundedSize = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        boolean hasFixedSize = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
        long childConstraints;
        // Fixed constraints always take the else branch; otherwise intrinsic sizing is used when
        // sizeToIntrinsics is set and the painter has a specified intrinsic size, or when either
        // axis is unbounded.
        if ((this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L || !hasBoundedSize) && !hasFixedSize) {
            long intrinsicSize = this.painter.getIntrinsicSize();
            // An axis the painter leaves unspecified falls back to the minimum constraint for that
            // axis.
            int width = isWidthSpecified(intrinsicSize) ? Math.round(PackedSize.getWidth(intrinsicSize)) : Constraints.getMinWidth(constraints);
            int height = isHeightSpecified(intrinsicSize) ? Math.round(PackedSize.getHeight(intrinsicSize)) : Constraints.getMinHeight(constraints);
            // Clamping both axes into the constraint ranges keeps the scaled size below inside the
            // allowed box.
            long size = SizeFactory.of(CallbackHelper.constrainWidth(width, constraints), CallbackHelper.constrainHeight(height, constraints));
            if (this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L) {
                long srcSize = SizeFactory.of(!isWidthSpecified(this.painter.getIntrinsicSize()) ? PackedSize.getWidth(size) : PackedSize.getWidth(this.painter.getIntrinsicSize()), !isHeightSpecified(this.painter.getIntrinsicSize()) ? PackedSize.getHeight(size) : PackedSize.getHeight(this.painter.getIntrinsicSize()));
                // The intrinsic size is scaled to the clamped size, and a zero-width or
                // zero-height clamped size gives 0.
                size = (PackedSize.getWidth(size) == 0.0f || PackedSize.getHeight(size) == 0.0f) ? 0L : HISPj7KHQ7.SJowARcXwM(srcSize, ((com.facebook.oo0o0Oo) this.colorFilterOwner).OooO0oO(srcSize, size));
            }
            // The rounded scaled size is clamped again, because rounding could push it past the
            // constraint bounds.
            childConstraints = Constraints.copy(constraints, CallbackHelper.constrainWidth(Math.round(PackedSize.getWidth(size)), constraints), 0, CallbackHelper.constrainHeight(Math.round(PackedSize.getHeight(size)), constraints), 10);
        } else {
            // Without intrinsic sizing, the child is given the maximum width and height of the
            // incoming constraints.
            childConstraints = Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 10);
        }
        Placeable placeable = measurable.measure(childConstraints);
        // The node takes the child's measured size and places the child with PlaceRelativeBlock.
        return MeasureScope.layout(scope, placeable.width, placeable.height, new PlaceRelativeBlock(placeable, 4));
    }

    @Override
    public final boolean usesLayer() {
        // Returning false keeps drawing on the parent's layer, without a separate one.
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment
                + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
