/*
 * Base for custom views that read styled attributes and size themselves from measure specs. The
 * constructor calls the subclass's init(), then, if XML attributes were given, reads the
 * subclass's attribute set into readAttributes and recycles the array. onMeasure combines the
 * parent's spec with getDesiredWidth and getDesiredHeight, which subclasses may override, and
 * setMeasuredDimension records the outcome.
 */
package app.ui.attributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public abstract class MeasuredStyledView extends View {
   public int desiredWidth;
   public int desiredHeight;

   public MeasuredStyledView(Context context, AttributeSet attrs2) {
      super(context, attrs2);
      // init() and readAttributes run inside this superclass constructor, before the subclass's
      // own field initializers execute, so any fields they set may be overwritten by those
      // initializers.
      this.init();
      if (attrs2 != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs2, this.getAttributesRes());
         this.readAttributes(array);
         array.recycle();
      }

   }

   public int resolveThemeColor(int attrId) {
      TypedValue color = new TypedValue();
      // Reads attrId from the context's styled attributes. getColor returns 0 when the attribute
      // is not defined.
      TypedArray array = this.getContext().obtainStyledAttributes(color.data, new int[]{attrId});
      int attr = array.getColor(0, 0);
      array.recycle();
      return attr;
   }

   public abstract void readAttributes(TypedArray array);

   public abstract void init();

   public void configurePaint(Paint paint) {
      // reset() first clears any earlier paint state, so only dither and anti-alias remain set
      // afterward.
      paint.reset();
      paint.setDither(true);
      paint.setAntiAlias(true);
   }

   public abstract int[] getAttributesRes();

   public int getDesiredHeight() {
      return this.desiredHeight;
   }

   public int getDesiredWidth() {
      return this.desiredWidth;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      // The desired sizes are overwritten with the spec sizes before the getters run, so the base
      // getters return the spec size, and only overriding getters supply another value.
      this.desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      this.desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
      int width = this.getDesiredWidth();
      int height = this.getDesiredHeight();
      // With AT_MOST the desired size is capped by the spec, and with EXACTLY the spec wins. With
      // UNSPECIFIED the getter's value stands. For example, a getter returning 200 under AT_MOST
      // 150 gives 150, and under UNSPECIFIED gives 200.
      if (widthMode != MeasureSpec.AT_MOST) {
         if (widthMode == MeasureSpec.EXACTLY) {
            width = this.desiredWidth;
         }
      } else {
         width = Math.min(width, this.desiredWidth);
      }

      if (heightMode != MeasureSpec.AT_MOST) {
         if (heightMode == MeasureSpec.EXACTLY) {
            height = this.desiredHeight;
         }
      } else {
         height = Math.min(height, this.desiredHeight);
      }

      this.setMeasuredDimension(width, height);
   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
   }
}
