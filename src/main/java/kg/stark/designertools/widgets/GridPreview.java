/*
 * Draws evenly spaced vertical and horizontal lines across the view and centres a "columns x rows"
 * label over them. Column and row sizes are kept in dp next to their pixel steps, each step being
 * the size times display density. Each size setter updates both values and calls invalidate so
 * onDraw repaints with the new spacing. The constructor builds the line and text paints from
 * resources, and setLineColor swaps in a fresh line paint.
 */
package kg.stark.designertools.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

import app.res.ColorRes;
import res.DimenRes;
import androidx.core.content.ContextCompat;

public final class GridPreview extends View {

  public static final Companion companion = new Companion();
  /**
   * getTextBounds writes into this on every draw, so measuring the label needs no new Rect.
   */
  public final Rect textBounds = new Rect();
  /**
   * Pixel distance between vertical lines, set to columnSize times density by the constructor and
   * setColumnSize.
   */
  public float columnWidth;
  public int columnSize;
  public float density;
  public Paint linePaint;
  public float rowHeight;
  public int rowSize;
  public float strokeWidth;
  public final Paint textPaint;
  public int textColor = 536870911;

  public GridPreview(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GridPreview(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public GridPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.density = getResources().getDisplayMetrics().density;
    this.strokeWidth = 1.0f * this.density;
    this.columnSize = 8;
    // With density 2.0, the default size 8 gives a 16 px step.
    this.columnWidth = this.columnSize * this.density;
    this.rowSize = 8;
    this.rowHeight = this.rowSize * this.density;
    this.linePaint = new Paint();
    this.linePaint.setColor(ContextCompat.getColor(getContext(), ColorRes.gridLine));
    this.linePaint.setStrokeWidth(this.strokeWidth);
    this.textColor = ContextCompat.getColor(getContext(), ColorRes.gridText);
    this.textPaint = new Paint(5);
    this.textPaint.setTextSize(getResources().getDimensionPixelSize(DimenRes.gridTextSize));
    this.textPaint.setColor(this.textColor);
  }

  public final int getColumnSize() {
    return this.columnSize;
  }

  public final int getRowSize() {
    return this.rowSize;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Each loop starts one step in and stops before the far edge, so no line lies on the border;
    // for width 50 and step 16, lines fall at 16, 32 and 48.
    float width = getWidth();
    float height = getHeight();
    // A non-positive step would never reach the edge, so no lines are drawn then
    for (float f = this.columnWidth; f > 0 && f < width; f += this.columnWidth) {
      canvas.drawLine(f, 0.0f, f, height, linePaint);
    }
    for (float f2 = this.rowHeight; f2 > 0 && f2 < height; f2 += this.rowHeight) {
      canvas.drawLine(0.0f, f2, width, f2, linePaint);
    }
    // Builds text such as "8 x 8"; Arrays.copyOf returns a two-element array holding the same two
    // sizes.
    String format = String.format("%d x %d", Arrays.copyOf(new Object[]{
            Integer.valueOf(this.columnSize), Integer.valueOf(this.rowSize)}, 2));
    this.textPaint.getTextBounds(format, 0, format.length(), this.textBounds);
    // The x start centres the measured width; the baseline sits half the text height below the
    // middle, e.g. height 100 and text height 20 give 60.
    canvas.drawText(format, (width - this.textBounds.width()) / 2.0f, (height + this.textBounds.height()) / 2.0f, this.textPaint);
  }

  /**
   * No range check: zero or a negative value makes the step non-positive, and the loop guard in
   * onDraw then draws no vertical lines.
   */
  public final void setColumnSize(int value) {
    this.columnSize = value;
    this.columnWidth = value * this.density;
    invalidate();
  }

  /**
   * The new Paint carries over only the given colour and the current stroke width.
   */
  public final void setLineColor(int i) {
    this.linePaint = new Paint();
    this.linePaint.setColor(i);
    this.linePaint.setStrokeWidth(this.strokeWidth);
    invalidate();
  }

  public final void setRowSize(int value) {
    this.rowSize = value;
    this.rowHeight = value * this.density;
    invalidate();
  }

  public static final class Companion {
    public Companion() {}
  }
}
