/*
 * A RelativeLayout that draws a translucent circle over its children on each touch-down, growing
 * from the touch point, and calls its listener once the growth ends. onTouchEvent starts a
 * ValueAnimator whose updates store the radius and redraw. dispatchDraw paints the circle after
 * the children so it lies on top. The end callback clears the radius and then notifies.
 */
package com.nortalin.phonecooler.cpucooler.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A touch draws a translucent circle growing from the touch point; when it has grown, the
 * listener is told.
 */
public class RippleView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x, y, radius;
    private OnRippleCompleteListener onRippleCompleteListener;

    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x55888888);
        setWillNotDraw(false);
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        onRippleCompleteListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, but only ACTION_DOWN starts a ripple. A second touch while one
        // is running starts another animator that shares x, y and radius.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
        x = event.getX();
        y = event.getY();
        // The end radius is the view's diagonal, so from any point inside, the circle covers the
        // whole view; for example, a 300 by 400 view grows to 500 over 300 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                radius = 0;
                invalidate();
                // The listener is told only after the circle has been cleared, and only when one
                // is set.
                if (onRippleCompleteListener != null) onRippleCompleteListener.onComplete(RippleView.this);
            }
        });
        animator.start();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawCircle(x, y, radius, paint);
    }
}
