// Stand-in for AppIntro's AppIntro2 (com.github.appintro is not served): the slides one at a time,
// with Skip (unless disabled), Next and, on the last slide, Done.
package com.github.appintro;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro2 extends AppCompatActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private int currentSlide = -1;
    private boolean skipButtonEnabled = true;
    private FrameLayout slideContainer;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        slideContainer = new FrameLayout(this);
        slideContainer.setId(View.generateViewId());
        root.addView(slideContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        // In this stub Skip ends the intro through onDonePressed, whereas the library calls its
        // separate onSkipPressed hook.
        skipButton = addButton(buttons, "skip", "Skip", v -> onDonePressed(slides.get(currentSlide)));
        nextButton = addButton(buttons, "next", "Next", v -> showSlide(currentSlide + 1));
        doneButton = addButton(buttons, "done", "Done", v -> onDonePressed(slides.get(currentSlide)));
        root.addView(buttons);
        setContentView(root);
    }

    private Button addButton(LinearLayout parent, String tag, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setTag(tag);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (currentSlide == -1) {
            showSlide(0);
        }
        updateButtons();
    }

    public void setSkipButtonEnabled(boolean enabled) {
        skipButtonEnabled = enabled;
        updateButtons();
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    protected void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }

    /**
     * Slides change here only through Next; the library's pager also lets the user swipe between
     * them.
     */
    private void showSlide(int index) {
        Fragment oldFragment = currentSlide >= 0 ? slides.get(currentSlide) : null;
        currentSlide = index;
        getSupportFragmentManager().beginTransaction().replace(slideContainer.getId(), slides.get(index)).commitNow();
        updateButtons();
        onSlideChanged(oldFragment, slides.get(index));
    }

    private void updateButtons() {
        boolean last = currentSlide == slides.size() - 1;
        skipButton.setVisibility(skipButtonEnabled && !last ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
