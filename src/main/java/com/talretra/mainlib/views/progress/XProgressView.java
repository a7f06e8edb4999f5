/*
 * Overlay holding a percentage label that fades in and out through the view's property animator,
 * with both fades timed by the anim_duration resource. fadeOut ends by setting the view GONE, and
 * fadeIn makes it VISIBLE before raising alpha back to 1.
 */
package com.talretra.mainlib.views.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import talnetia.scanwordos.R;

public class XProgressView extends RelativeLayout {

    private TextView progressText;

    public XProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void fadeOut() {
        animate()
                .alpha(0.0f)
                .setDuration(getResources().getInteger(R.integer.anim_duration))
                .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                        // GONE rather than only alpha 0, so the hidden overlay takes no layout
                        // space and gets no touches.
                        setVisibility(View.GONE);
                        }
                })
                .start();
    }

    void initViews() {
        inflate(getContext(), R.layout.view_xprogress, this);
        progressText = findViewById(R.id.txtProgress);
    }

    public void fadeIn() {
        // Made visible first, because a GONE view would not be drawn during the fade.
        setVisibility(View.VISIBLE);

        // Clearing the listener matters because the animator keeps the one fadeOut set, which
        // would otherwise hide the view again at the end of this fade.
        animate()
                .alpha(1.0f)
                .setDuration(getResources().getInteger(R.integer.anim_duration))
                .setListener(null)
                .start();
    }

    public void setProgress(float progress)
    {
        // Takes a fraction, not a percentage as XProgressBar does: 0.42 shows "42%", and the cast
        // truncates, so 0.999 shows "99%".
        progressText.setText(String.format("%d%%", (int) (progress * 100)));
    }
}
