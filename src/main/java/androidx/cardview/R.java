package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /** <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>".
<p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or
  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
<p>May be a generic color type, where the <i>type</i> can be <code>color</code>
, <code>dimension</code>, <code>fraction</code>, <code>integer</code>, <code>string</code>,
 or <code>boolean</code>.
     */
    public static final int cardBackgroundColor = 0x7f03007e;

    /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int cardCornerRadius = 0x7f03007f;

    /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int cardElevation = 0x7f030080;

    /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int cardMaxElevation = 0x7f030082;

    /** <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic boolean type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int cardPreventCornerOverlap = 0x7f030083;

    /** <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic boolean type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int cardUseCompatPadding = 0x7f030084;

    public static final int cardViewStyle = 0x7f030085;

    /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int contentPadding = 0x7f0300e2;

    /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int contentPaddingBottom = 0x7f0300e3;

    /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int contentPaddingLeft = 0x7f0300e5;

    /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int contentPaddingRight = 0x7f0300e6;

    /** <p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int contentPaddingTop = 0x7f0300e8;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f05002f;

    public static final int cardview_light_background = 0x7f050030;

    public static final int cardview_shadow_end_color = 0x7f050031;

    public static final int cardview_shadow_start_color = 0x7f050032;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f06005e;

    public static final int cardview_default_elevation = 0x7f06005f;

    public static final int cardview_default_radius = 0x7f060060;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f10000e;

    public static final int CardView = 0x7f1000e3;

    public static final int CardView_Dark = 0x7f1000e4;

    public static final int CardView_Light = 0x7f1000e5;

    private style() {}
  }

  public static final class styleable {
    /** Attributes that can be used with a CardView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #CardView_android_minHeight androidx.cardview:android_minHeight}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_android_minWidth androidx.cardview:android_minWidth}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_cardBackgroundColor androidx.cardview:cardBackgroundColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_cardCornerRadius androidx.cardview:cardCornerRadius}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_cardElevation androidx.cardview:cardElevation}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_cardMaxElevation androidx.cardview:cardMaxElevation}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_cardPreventCornerOverlap androidx.cardview:cardPreventCornerOverlap}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_cardUseCompatPadding androidx.cardview:cardUseCompatPadding}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_contentPadding androidx.cardview:contentPadding}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_contentPaddingBottom androidx.cardview:contentPaddingBottom}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_contentPaddingLeft androidx.cardview:contentPaddingLeft}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_contentPaddingRight androidx.cardview:contentPaddingRight}</code></td><td></td></tr>
       <tr><td><code>{@link #CardView_contentPaddingTop androidx.cardview:contentPaddingTop}</code></td><td></td></tr>
       </table>
       @see #CardView_android_minHeight
       @see #CardView_android_minWidth
       @see #CardView_cardBackgroundColor
       @see #CardView_cardCornerRadius
       @see #CardView_cardElevation
       @see #CardView_cardMaxElevation
       @see #CardView_cardPreventCornerOverlap
       @see #CardView_cardUseCompatPadding
       @see #CardView_contentPadding
       @see #CardView_contentPaddingBottom
       @see #CardView_contentPaddingLeft
       @see #CardView_contentPaddingRight
       @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f03007e, 0x7f03007f,
      0x7f030080, 0x7f030082, 0x7f030083, 0x7f030084,
      0x7f0300e2, 0x7f0300e3, 0x7f0300e5, 0x7f0300e6,
      0x7f0300e8
    };

    /**
      <p>This symbol is the offset where the {@link android.R.attr#minHeight}
      attribute's value can be found in the {@link #CardView} array.

      <p>May be a dimension value, which is a floating point number appended with a
      unit such as <code><em>"14.5sp"</em></code>.
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int CardView_android_minHeight = 1;
    /**
      <p>This symbol is the offset where the {@link android.R.attr#minWidth}
      attribute's value can be found in the {@link #CardView} array.

      <p>May be a dimension value, which is a floating point number appended with a
      unit such as <code><em>"14.5sp"</em></code>.
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
 theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
     */
    public static final int CardView_android_minWidth = 0;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#cardBackgroundColor}.
<p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
 "<code>#<i>aarrggbb</i></code>".
<p>May be a reference to another resource, in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or
  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
<p>May be a generic color type, where the <i>type</i> can be <code>color</code>
, <code>dimension</code>, <code>fraction</code>, <code>integer</code>, <code>string</code>,
 or <code>boolean</code>.
@attr name androidx.cardview:cardBackgroundColor
     */
    public static final int CardView_cardBackgroundColor = 2;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#cardCornerRadius}.
<p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:cardCornerRadius
     */
    public static final int CardView_cardCornerRadius = 3;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#cardElevation}.
<p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:cardElevation
     */
    public static final int CardView_cardElevation = 4;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#cardMaxElevation}.
<p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:cardMaxElevation
     */
    public static final int CardView_cardMaxElevation = 5;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#cardPreventCornerOverlap}.
<p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic boolean type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:cardPreventCornerOverlap
     */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#cardUseCompatPadding}.
<p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic boolean type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:cardUseCompatPadding
     */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#contentPadding}.
<p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:contentPadding
     */
    public static final int CardView_contentPadding = 8;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#contentPaddingBottom}.
<p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:contentPaddingBottom
     */
    public static final int CardView_contentPaddingBottom = 9;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#contentPaddingLeft}.
<p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:contentPaddingLeft
     */
    public static final int CardView_contentPaddingLeft = 10;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#contentPaddingRight}.
<p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:contentPaddingRight
     */
    public static final int CardView_contentPaddingRight = 11;
    /**
      <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
      attribute's value can be found in the {@link #CardView} array.

      <p class="note">
      Note: If you want to control this value directly, please see
      {@link R.attr#contentPaddingTop}.
<p>Must be a dimension value, which is a floating point number appended with a
 unit such as <code><em>"14.5sp"</em></code>.
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
<p>This may also be a reference to a resource (in the form
 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
  theme attribute (in the form
 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>").
<p>May be a generic dimension type, where the <i>type</i> can be <code>fraction</code> or <code>dimension</code>.
@attr name androidx.cardview:contentPaddingTop
     */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
