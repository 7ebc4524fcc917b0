package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.tellerix.plugzy.R;
import com.google.android.material.resources.MaterialAttributes;

/** Tints the theme surface color depending on elevation. */
public final class ElevationOverlay {

  /**
   * Math.round(5.1000000000000005) yields 5, which is the alpha given to the accent color in the
   * accent pass.
   */
  public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;

  public final float displayDensity;

  public ElevationOverlay(Context context) {
    this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /** Composites two colors, applying an overlay to the background surface color. */
  @ColorInt
  public final int compositeOverlay(@ColorInt int backgroundColor, float elevation) {
    if (enabled && isThemeSurfaceColor(backgroundColor)) {
      return compositeOverlayWithThemeSurfaceColorIfNeeded(backgroundColor, elevation);
    }
    return backgroundColor;
  }

  /** Evaluates if the input color is the surface color from the theme. */
  private boolean isThemeSurfaceColor(@ColorInt int color) {
    // Only the candidate's alpha is forced to 255, so a translucent surface still matches, while
    // surfaceColor is compared as read.
    return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
  }

  /** Calculates the overlay amount and composites the overlay over the input color value. */
  @ColorInt
  private int compositeOverlayWithThemeSurfaceColorIfNeeded(
      @ColorInt int backgroundColor, float elevation) {
    float overlayAlphaFraction = calculateOverlayAlphaFraction(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);
    // The blend runs on an opaque copy, and the original alpha is put back at the end.
    int backgroundAlphaOpaque = ColorUtils.setAlphaComponent(backgroundColor, 255);
    int compositeBackgroundColor =
        MaterialColors.layer(backgroundAlphaOpaque, overlayColor, overlayAlphaFraction);

    // An accentColor of 0 (Color.TRANSPARENT) or a zero overlay skips the accent pass.
    if (overlayAlphaFraction > 0 && accentColor != Color.TRANSPARENT) {
      compositeBackgroundColor =
          ColorUtils.compositeColors(
              ColorUtils.setAlphaComponent(accentColor, OVERLAY_ACCENT_COLOR_ALPHA), compositeBackgroundColor);
    }

    return ColorUtils.setAlphaComponent(compositeBackgroundColor, backgroundAlpha);
  }

  /**
   * Composites input alpha value that is relevant with input elevation value, and returns the
   * output alpha represented as a fraction.
   */
  private float calculateOverlayAlphaFraction(float elevation) {
    // Without this guard, zero elevation would still yield 0.02 from the constant term, and a
    // density of zero would divide by zero.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0f;
    }
    float dp = elevation / displayDensity;
    // Example: elevation 8px at density 2 is 4dp, and (4.5 * ln 5 + 2) / 100 gives about 0.092.
    float alphaPercentage = (4.5f * (float) Math.log1p(dp) + 2f) / 100f;

    return Math.min(alphaPercentage, 1f);
  }
}
