/*
 * Shows a small bitmap enlarged inside a circle over a ring drawable, with grid lines between its
 * pixels and a box around the centre pixel. setPixels stores the bitmap, reads the centre colour
 * and writes it as hex into a child TextView, then asks for a redraw. dispatchDraw paints the
 * ring, then the clipped bitmap, grid and box, then the child views. The target square and circle
 * are fixed in the constructor from dimension resources. Tapping the hex label copies that text to
 * the clipboard through copyColor.
 */
package kg.stark.designertools.widgets;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Arrays;
import java.util.Objects;

import res.DimenRes;
import res.DrawableRes;
import res.IdRes;
import res.StringRes;

public final class MagnifierView extends FrameLayout {
  /**
   * Square, in view pixels, where the bitmap is drawn enlarged; its corner is at offset and its
   * side is the magnifierSize dimension.
   */
  public Rect destRect;
  public Paint borderPaint;
  public Paint bitmapPaint;
  public Paint gridPaint;
  public Point offset;
  public Bitmap pixelBitmap;
  /**
   * Covers the whole current bitmap; its width sets how many grid cells span destRect.
   */
  public Rect sourcePreviewRect;
  public Path clipPath;
  public Drawable ringDrawable;
  public TextView hexTextView;
  public int centerPixel;
  /**
   * Built only on the first setPixels call and kept for later bitmaps.
   */
  public RectF highlightRect;

  public MagnifierView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MagnifierView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public MagnifierView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    Resources resources = getResources();
    Drawable ringDrawable = AppCompatResources.getDrawable(context, DrawableRes.magnifierRing);
    if (ringDrawable == null) throw new RuntimeException("Magnifier ring null");
    this.ringDrawable = ringDrawable;
    this.bitmapPaint = new Paint();
    this.bitmapPaint.setAntiAlias(false);
    this.bitmapPaint.setDither(true);
    // With filtering off, scaling the small bitmap up keeps hard pixel edges instead of blending
    // neighbours.
    this.bitmapPaint.setFilterBitmap(false);
    Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    gridPaint.setColor(Color.BLACK);
    gridPaint.setStyle(Paint.Style.STROKE);
    gridPaint.setStrokeWidth(1.0f * displayMetrics.density);
    // DARKEN keeps the darker of line and pixel colour, so at half alpha the lines darken light
    // pixels and leave dark ones much as they are.
    gridPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
    gridPaint.setAlpha(0x80);
    this.gridPaint = gridPaint;
    Paint borderPaint = new Paint();
    borderPaint.setColor(Color.BLACK);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(2.0f * displayMetrics.density);
    borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
    this.borderPaint = borderPaint;
    this.offset = new Point(resources.getDimensionPixelSize(DimenRes.magnifierOffsetX),
        resources.getDimensionPixelSize(DimenRes.magnifierOffsetY));
    int width = resources.getDimensionPixelSize(DimenRes.magnifierSize);
    this.destRect = new Rect(this.offset.x, this.offset.y, this.offset.x + width, this.offset.y + width);
    clipPath = new Path();
    // Circle inscribed in destRect; dispatchDraw clips to it so the square bitmap shows as a disc.
    clipPath.addCircle(destRect.exactCenterX(), destRect.exactCenterY(), width / 2f, Path.Direction.CCW);
  }

  /**
   * Reads sourcePreviewRect, so it needs setPixels to have run. Cell size is destRect width over
   * bitmap width and serves for rows too; with 180 px and 9 pixels, lines fall every 20 px from
   * left + 20 up to and including the right edge.
   */
  public final void drawGrid(Canvas canvas) {
    float width = destRect.width();
    float cellWidth = width / sourcePreviewRect.width();
    for (float x = destRect.left + cellWidth; x <= destRect.right; x += cellWidth) {
      canvas.drawLine(x, destRect.top, x, destRect.bottom, gridPaint);
    }
    for (float y = destRect.top + cellWidth; y <= destRect.bottom; y += cellWidth) {
      canvas.drawLine(destRect.left, y, destRect.right, y, gridPaint);
    }
  }

  @Override public void dispatchDraw(Canvas canvas) {
    // The ring goes underneath; the clip set next is not restored, so children drawn by
    // super.dispatchDraw are also clipped to the circle once a bitmap is present.
    ringDrawable.draw(canvas);
    if (pixelBitmap != null) {
      canvas.clipPath(clipPath);
      canvas.drawBitmap(pixelBitmap, sourcePreviewRect, destRect, bitmapPaint);
      drawGrid(canvas);
      if (highlightRect != null) {
        canvas.drawRect(highlightRect, borderPaint);
      }
    }
    super.dispatchDraw(canvas);
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    hexTextView = findViewById(IdRes.colorHex);
    if (hexTextView != null) {
      hexTextView.setOnClickListener(view -> copyColor(this, view));
    }
  }

  @Override public void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    // The ring spans the whole view, not just destRect.
    ringDrawable.setBounds(0, 0, w, h);
  }

  public final void setPixels(Bitmap pixels) {
    pixelBitmap = pixels;
    sourcePreviewRect = new Rect(0, 0, pixels.getWidth(), pixels.getHeight());
    // Reads the pixel at the integer middle, index 4 for width 9 and 5 for width 10, the same
    // pixel the highlight box surrounds.
    centerPixel = pixels.getPixel(pixels.getWidth() / 2, pixels.getHeight() / 2);
    if (highlightRect == null) {
      float scale = (float) destRect.width() / pixels.getWidth();
      // Example: a 180 px square and a 9 px bitmap give scale 20 and dx 80, boxing the pixel at
      // index 4.
      // The box sits on the picked pixel, so an even size of 10 boxes index 5.
      float dx = pixelBitmap.getWidth() / 2 * scale;
      // dy reuses the horizontal scale, so both sides of the box are scale pixels long.
      float dy = pixelBitmap.getHeight() / 2 * scale;
      highlightRect = new RectF(destRect.left + dx, destRect.top + dy,
          destRect.left + dx + scale, destRect.top + dy + scale);
    }
    if (hexTextView != null) {
      // Masking drops the alpha byte, so 0xFF12AB34 shows as "#12AB34".
      String hex = String.format("#%06X", Arrays.copyOf(new Object[]{centerPixel & 0xffffff}, 1));
      hexTextView.setText(hex);
    }
    invalidate();
  }

  // Copies the shown colour to the clipboard unless it is already there
  public static final void copyColor(MagnifierView magnifier, View view) {
    ClipboardManager clipboard = (ClipboardManager) magnifier.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    // Without a clipboard service nothing is copied and no toast appears.
    if (clipboard == null) return;
    CharSequence hexText = magnifier.hexTextView != null ? magnifier.hexTextView.getText() : null;
    ClipData primaryClip = clipboard.getPrimaryClip();
    // Only the first clip item is compared, as text; a match returns before the toast.
    if (primaryClip != null && primaryClip.getItemAt(0) != null &&
        Objects.equals(hexText, clipboard.getPrimaryClip().getItemAt(0).coerceToText(magnifier.getContext()))) {
      return;
    }
    clipboard.setPrimaryClip(ClipData.newPlainText("color", hexText));
    // Shown only when a new clip was set.
    Toast.makeText(magnifier.getContext(), StringRes.colorCopied, Toast.LENGTH_SHORT).show();
  }
}
