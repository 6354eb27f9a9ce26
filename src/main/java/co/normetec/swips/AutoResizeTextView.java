/*
 * Any change of text, set size or view size asks for a layout. onLayout then runs resizeText on
 * the area inside the compound padding before the normal layout. resizeText steps down from
 * maxTextSize, measuring each size with a StaticLayout, and the resizing flag keeps its own size
 * changes from becoming a new maximum.
 */
package co.normetec.swips;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * TextView that shrinks its text until it fits its width and height, never below MIN_TEXT_SIZE_SP. The size set on
 * it (in the layout or by setTextSize) is the largest it uses; each new text or size starts again from that size.
 */
public class AutoResizeTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_SP = 8f;
    /**
     * One pixel per try, so a 40px maximum with a 16px floor can take up to 24 measurements per
     * layout.
     */
    private static final float STEP_PX = 1f;

    private float maxTextSize;
    private boolean resizing;

    public AutoResizeTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Skipped while resizeText sets the size; otherwise the shrunk size would become the
        // maximum and the text could never grow back.
        if (!resizing) {
            maxTextSize = getTextSize();
            requestLayout();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Runs before super.onLayout so the text is laid out at the new size.
        resizeText(width, height);
        super.onLayout(changed, left, top, right, bottom);
    }

    private void resizeText(int width, int height) {
        CharSequence text = getText();
        if (width <= 0 || height <= 0 || text == null || text.length() == 0 || maxTextSize <= 0) return;
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        float size = maxTextSize;
        TextPaint paint = new TextPaint(getPaint());
        while (size > minSize && !fits(text, paint, size, width, height)) {
            size -= STEP_PX;
        }
        // Keeps the floor when the steps overshoot it: a 30.5px maximum with a 16px floor stops at
        // 15.5 and is raised to 16. If maxTextSize is below the floor, min(...) gives maxTextSize,
        // so the text is never enlarged.
        size = Math.max(size, Math.min(minSize, maxTextSize));
        // Setting the size asks for another layout; the next pass computes the same size and stops
        // here, so layouts don't loop.
        if (size != getTextSize()) {
            resizing = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            resizing = false;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean fits(CharSequence text, TextPaint paint, float size, int width, int height) {
        paint.setTextSize(size);
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        int maxLines = getMaxLines();
        // A maxLines of 0 or less counts as no limit.
        if (maxLines > 0 && layout.getLineCount() > maxLines) return false;
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getLineWidth(i) > width) return false;
        }
        return layout.getHeight() <= height;
    }
}
