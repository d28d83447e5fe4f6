/*
 * Clips this layout's drawing and its children's drawing to a rounded-rectangle path owned by a
 * CornerClipper, with corner radii read from styled attributes. The constructor builds one
 * CornersHolder that is shared by the clipper and the outline provider. onSizeChanged sets the
 * clipper's rect to the view size and rebuilds the path. setCornerRadius changes radii, rebuilds
 * the path and installs a new outline provider.
 */
package com.example.basemodule.utils.round_corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.app.ResourceIds;
import com.selrabex.fotoaikeyboard.roundcorner.CornerOutlineProvider;
import com.selrabex.fotoaikeyboard.roundcorner.EdgePosition;

public final class RoundCornerConstraintLayout extends ConstraintLayout {
    public final CornerClipper clipper;

    public RoundCornerConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Attribute index 2 is the shared default radius. Indices 3, 4, 1 and 0 each override one
        // corner and fall back to it, so setting only index 2 to 8px gives all four corners 8px.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.attrsShadow, 0, 0);
        float dimension = obtainStyledAttributes.getDimension(2, 0.0f);
        CornersHolder cornersHolder = new CornersHolder(obtainStyledAttributes.getDimension(3, dimension), obtainStyledAttributes.getDimension(4, dimension), obtainStyledAttributes.getDimension(1, dimension), obtainStyledAttributes.getDimension(0, dimension));
        obtainStyledAttributes.recycle();
        CornerClipper clip = new CornerClipper();
        clip.holder = cornersHolder;
        clip.path = new Path();
        // The rect stays zero-sized until onSizeChanged supplies the real width and height.
        clip.rect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.clipper = clip;
        // The first outline provider reads the same holder that the clipper uses.
        setOutlineProvider(new CornerOutlineProvider(cornersHolder));
    }

    public final void setCornerRadius(float radius, EdgePosition edgePosition) {
        // Ordinal 0 sets all four corners, 1 sets both bottom corners, 2 sets both top corners,
        // and 3 to 6 each set one corner. Any other ordinal changes no radius but still replaces
        // the outline and invalidates.
        int ordinal = edgePosition.ordinal();
        if (ordinal == 0) {
            ((CornersHolder) this.clipper.holder).setTopLeftCornerRadius(radius);
            ((CornersHolder) this.clipper.holder).setTopRightCornerRadius(radius);
            ((CornersHolder) this.clipper.holder).setBottomRightCornerRadius(radius);
            ((CornersHolder) this.clipper.holder).setBottomLeftCornerRadius(radius);
            this.clipper.updatePath();
        } else if (ordinal == 1) {
            ((CornersHolder) this.clipper.holder).setBottomLeftCornerRadius(radius);
            this.clipper.updatePath();
            ((CornersHolder) this.clipper.holder).setBottomRightCornerRadius(radius);
            this.clipper.updatePath();
        } else if (ordinal == 2) {
            ((CornersHolder) this.clipper.holder).setTopLeftCornerRadius(radius);
            this.clipper.updatePath();
            ((CornersHolder) this.clipper.holder).setTopRightCornerRadius(radius);
            this.clipper.updatePath();
        } else if (ordinal == 3) {
            ((CornersHolder) this.clipper.holder).setTopLeftCornerRadius(radius);
            this.clipper.updatePath();
        } else if (ordinal == 4) {
            ((CornersHolder) this.clipper.holder).setTopRightCornerRadius(radius);
            this.clipper.updatePath();
        } else if (ordinal == 5) {
            ((CornersHolder) this.clipper.holder).setBottomRightCornerRadius(radius);
            this.clipper.updatePath();
        } else if (ordinal == 6) {
            ((CornersHolder) this.clipper.holder).setBottomLeftCornerRadius(radius);
            this.clipper.updatePath();
        }
        // The outline provider is rebuilt from this single radius rather than from the holder.
        setOutlineProvider(new CornerOutlineProvider(radius));
        // Redraws so the new clip path takes effect.
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn clipped to the rounded-corner path.
        int save = canvas.save();
        // Saving and restoring to the same count keeps this clip from affecting whatever the
        // parent draws afterwards.
        canvas.clipPath((Path) this.clipper.path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public final void draw(Canvas canvas) {
        int save = canvas.save();
        // Clipping here as well covers the background and foreground, which dispatchDraw does not
        // draw.
        canvas.clipPath((Path) this.clipper.path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rect must match the new size before the path is rebuilt, or the clip would keep the
        // old bounds.
        this.clipper.rect = new RectF(0.0f, 0.0f, (float) w, (float) h);
        this.clipper.updatePath();
    }
}
